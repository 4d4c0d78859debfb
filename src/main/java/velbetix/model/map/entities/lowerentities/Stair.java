/*
 * A house variant reported as STAIR that does not block movement, keeping the inherited door and
 * -1 hit points.
 */
package velbetix.model.map.entities.lowerentities;

import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.square.Square;

public class Stair extends House {
    public Stair(Square square,Door door){
        super(square,door);
    }

    @Override
    public TypeEntity getType(){
        return TypeEntity.STAIR;
    }

    @Override
    public boolean isBlocked(){
        return false;
    }
}
