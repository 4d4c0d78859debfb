/*
 * Parses a message that names one Direction and asks the held player to build toward it. Unknown
 * or null text becomes ExceptionSyntaxe.
 */
package velbetix.controlers.controlers;

import velbetix.controlers.Direction;
import velbetix.exceptions.ExceptionStardewValley;
import velbetix.exceptions.exceptionsother.ExceptionSyntaxe;
import velbetix.model.map.entities.upperentities.Player;

public class ControlerPlayerBuild implements IControler {
    private Player player;

    public ControlerPlayerBuild(Player player) {
        this.player = player;
    }

    @Override
    public void update(String message) throws ExceptionStardewValley {
        Direction direction = null;
        try {
            // The whole message must match a constant exactly and case-sensitively, so "left" or
            // "LEFT " are rejected.
            direction = Direction.valueOf(message);
        } catch (Exception ex) {
            throw new ExceptionSyntaxe(message);
        }
        if (direction != null) {
            player.build(direction);
        }
    }
}
