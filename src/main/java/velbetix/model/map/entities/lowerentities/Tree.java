/*
 * A tree with two hit points: the first damage sends DAMAGED, the second destroys it, clears its
 * square and credits the player with wood.
 */
package velbetix.model.map.entities.lowerentities;

import velbetix.model.Game;
import velbetix.model.map.entities.Entity;
import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.resources.TypeResource;
import velbetix.model.map.square.Square;

public class Tree extends Entity {
    private Game game;

    public Tree(Square square, Game game) {
        super(square,2);
        this.game = game;
    }

    @Override
    public TypeEntity getType(){
        return TypeEntity.TREE;
    }

    @Override
    public void destruction() {
        super.destruction();
        // The square is emptied after observers get DESTROYED, then the player receives the 12
        // wood from getResourceQuantity.
        this.getSquare().setEntity(null);
        game.getPlayer().addResource(TypeResource.WOOD,this.getResourceQuantity(TypeResource.WOOD));
    }

    @Override
    public int getResourceQuantity(TypeResource type){
        int res = 0;
        // Wood is the only resource with a nonzero yield, 12 units.
        if (type == TypeResource.WOOD)
            res = 12;
        return res;
    }
}
