/*
 * Forwards a harvest request to the held player. The message text is never read, so any string,
 * even an empty one, triggers harvestPlantorEgg on the player.
 */
package velbetix.controlers.controlers;

import velbetix.exceptions.ExceptionStardewValley;
import velbetix.model.map.entities.upperentities.Player;

public class ControlerPlayerHarvestPlantorEgg implements IControler {
    private Player player;

    public ControlerPlayerHarvestPlantorEgg(Player player) {
        this.player = player;
    }

    @Override
    public void update(String message) throws ExceptionStardewValley {
        player.harvestPlantorEgg();
    }
}
