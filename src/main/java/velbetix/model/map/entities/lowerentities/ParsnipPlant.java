/*
 * Parsnip crop: a Plant with only 5 growth stages that, once destroyed, empties its square and
 * hands the player its parsnip yield.
 */
package velbetix.model.map.entities.lowerentities;

import velbetix.model.Game;
import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.resources.TypeResource;
import velbetix.model.map.square.Square;

public class ParsnipPlant extends Plant {
    private Game game;

    public ParsnipPlant(Square square, Game game) {
        super(square);
        this.game = game;
    }

    @Override
    public TypeEntity getType() {
        return TypeEntity.PARSNIPPLANT;
    }

    @Override
    public int getMaxStage() {
        return 5;
    }

    @Override
    public int getResourceQuantity(TypeResource type){
        int res = 0;
        // Mature parsnip yields 2 units; every other resource type yields 0.
        if (type == TypeResource.PARSNIPMATURE)
            res = 2;
        return res;
    }

    @Override
    public void destruction() {
        // After DESTROYED is sent the square is cleared and the player gains the 2 parsnips from
        // getResourceQuantity; maturity is not checked here.
        super.destruction();
        this.getSquare().setEntity(null);
        game.getPlayer().addResource(TypeResource.PARSNIPMATURE,this.getResourceQuantity(TypeResource.PARSNIPMATURE));
    }

}
