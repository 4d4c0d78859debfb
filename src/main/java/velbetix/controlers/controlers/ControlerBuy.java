/*
 * Parses a message made of a resource type name and a quantity, separated by a space, and asks the
 * held player to buy that amount. Any parse failure is rethrown as ExceptionSyntaxe carrying the
 * raw message.
 */
package velbetix.controlers.controlers;

import velbetix.exceptions.ExceptionStardewValley;
import velbetix.exceptions.exceptionsother.ExceptionSyntaxe;
import velbetix.model.map.entities.upperentities.Player;
import velbetix.model.map.resources.TypeResource;

public class ControlerBuy implements IControler {
    private Player player;

    public ControlerBuy(Player player) {
        this.player = player;
    }

    @Override
    public void update(String message) throws ExceptionStardewValley {
        TypeResource type = null;
        int quantity = 0;
        try {
            // A message with only the type name, or a quantity that is not an integer, fails here
            // or on the next lines; tokens after the second are ignored.
            String[] messages = message.split(" ");
            type = TypeResource.valueOf(messages[0]);
            quantity = Integer.valueOf(messages[1]);
        } catch (Exception ex) {
            throw new ExceptionSyntaxe(message);
        }
        // valueOf returns a constant or throws, so this test passes whenever the try block
        // completes.
        if (type != null) {
            player.buy(type, quantity);
        }
    }
}
