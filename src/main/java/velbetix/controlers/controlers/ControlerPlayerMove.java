/*
 * Parses a message naming one Direction and moves the held player that way. Unrecognised or null
 * text is rethrown as ExceptionSyntaxe.
 */
package velbetix.controlers.controlers;

import velbetix.controlers.Direction;
import velbetix.exceptions.ExceptionStardewValley;
import velbetix.exceptions.exceptionsother.ExceptionSyntaxe;
import velbetix.model.map.entities.upperentities.Player;

public class ControlerPlayerMove implements IControler {
    private Player player;

    public ControlerPlayerMove(Player player) {
        this.player = player;
    }

    @Override
    public void update(String message) throws ExceptionStardewValley {
        Direction direction = null;
        try {
            // Only the four exact constant names parse; surrounding spaces or lower case fail.
            direction = Direction.valueOf(message);
        } catch (Exception ex) {
            throw new ExceptionSyntaxe(message);
        }
        if (direction != null) {
            player.move(direction);
        }
    }
}
