/*
 * A house variant reported as SALE that, unlike House, does not block movement; it keeps the
 * inherited door and -1 hit points.
 */
package velbetix.model.map.entities.lowerentities;

import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.square.Square;

public class Sale extends House {
    public Sale(Square square,Door door){
        super(square,door);
    }

    @Override
    public TypeEntity getType(){
        return TypeEntity.SALE;
    }

    @Override
    public boolean isBlocked(){
        return false;
    }
}
