/*
 * Parses the whole message as one resource type name and asks the held player to plant it. Text
 * that names no constant becomes ExceptionSyntaxe.
 */
package velbetix.controlers.controlers;

import velbetix.exceptions.ExceptionStardewValley;
import velbetix.exceptions.exceptionsother.ExceptionSyntaxe;
import velbetix.model.map.entities.upperentities.Player;
import velbetix.model.map.resources.TypeResource;

public class ControlerPlayerPlant implements IControler {

    private Player player;

    public ControlerPlayerPlant(Player player) {
        this.player = player;
    }

    @Override
    public void update(String message) throws ExceptionStardewValley {
        TypeResource type = null;
        try {
            // The message is not split, so a trailing quantity such as a space and 3 makes valueOf
            // fail.
            type = TypeResource.valueOf(message);
        } catch (Exception ex) {
            throw new ExceptionSyntaxe(message);
        }
        if (type != null) {
            player.plant(type);
        }
    }
}
