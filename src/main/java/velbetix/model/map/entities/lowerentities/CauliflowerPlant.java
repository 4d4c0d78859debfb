/*
 * Cauliflower crop: a Plant with 13 growth stages that, when destroyed, clears its square and
 * credits the player with its yield.
 */
package velbetix.model.map.entities.lowerentities;

import velbetix.model.Game;
import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.resources.TypeResource;
import velbetix.model.map.square.Square;

public class CauliflowerPlant extends Plant {
    private Game game;

    public CauliflowerPlant(Square square, Game game) {
        super(square);
        this.game = game;
    }

    @Override
    public TypeEntity getType() {
        return TypeEntity.CAULIFLOWERPLANT;
    }

    @Override
    public int getMaxStage() {
        return 13;
    }

    @Override
    public int getResourceQuantity(TypeResource type){
        int res = 0;
        // Only mature cauliflower has a yield, 2 units; any other type gives 0.
        if (type == TypeResource.CAULIFLOWERMATURE)
            res = 2;
        return res;
    }

    @Override
    public void destruction() {
        // Observers hear DESTROYED first, then the square is emptied and the 2 cauliflowers
        // reported by getResourceQuantity go to the player; nothing here checks maturity, so the
        // payout happens at any stage.
        super.destruction();
        this.getSquare().setEntity(null);
        game.getPlayer().addResource(TypeResource.CAULIFLOWERMATURE,this.getResourceQuantity(TypeResource.CAULIFLOWERMATURE));
    }
}
