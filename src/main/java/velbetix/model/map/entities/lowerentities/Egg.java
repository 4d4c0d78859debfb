/*
 * An egg lying on a square: passable, mature from creation, and destroyed by one damage call,
 * which empties its square and adds one egg to the player's resources.
 */
package velbetix.model.map.entities.lowerentities;

import velbetix.model.Game;
import velbetix.model.map.entities.Entity;
import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.resources.TypeResource;
import velbetix.model.map.square.Square;

public class Egg extends Entity {
    private Game game;

    public Egg(Square square,Game game) {
        // One hit point, so damage goes from 1 to 0 and triggers destruction at once.
        super(square,1);
        this.game = game;
    }

    @Override
    public TypeEntity getType() {
        return TypeEntity.EGG;
    }

    @Override
    public void destruction() {
        super.destruction();
        this.getSquare().setEntity(null);
        game.getPlayer().addResource(TypeResource.EGG,1);
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public boolean isMature() {
        return true;
    }
}
