/*
 * Forwards a watering request to the held player. The message text is never read, so any string
 * triggers WateringSquare.
 */
package velbetix.controlers.controlers;

import velbetix.exceptions.ExceptionStardewValley;
import velbetix.model.map.entities.upperentities.Player;

public class ControlerPlayerWater implements IControler {
    private Player player;

    public ControlerPlayerWater(Player player) {
        this.player = player;
    }

    @Override
    public void update(String message) throws ExceptionStardewValley {
        player.WateringSquare();
    }
}
