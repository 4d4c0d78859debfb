/*
 * A passable map entity that is never damageable, since it starts at -1 hit points; houses hold
 * one.
 */
package velbetix.model.map.entities.lowerentities;

import velbetix.model.map.entities.Entity;
import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.square.Square;

public class Door extends Entity {
    public Door(Square square) {
        // -1 hit points make isDamageable false.
        super(square,-1);
    }

    @Override
    public TypeEntity getType() {
        return TypeEntity.DOOR;
    }

    @Override
    public boolean isBlocked(){
        return false;
    }
}
