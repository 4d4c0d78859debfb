/*
 * Forwards a sleep request to the held player. The message text is never read, so any string
 * triggers sleep.
 */
package velbetix.controlers.controlers;

import velbetix.exceptions.ExceptionStardewValley;
import velbetix.model.map.entities.upperentities.Player;

public class ControlerPlayerSleep implements IControler {
    private Player player;

    public ControlerPlayerSleep(Player player) {
        this.player = player;
    }

    @Override
    public void update(String message) throws ExceptionStardewValley {
        player.sleep();
    }
}
