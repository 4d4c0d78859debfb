/*
 * A building entity that blocks movement, is never damageable because of its -1 hit points, and
 * holds the door passed in; Sale and Stair extend it.
 */
package velbetix.model.map.entities.lowerentities;

import velbetix.model.map.entities.Entity;
import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.square.Square;

public class House extends Entity {
    private Door door;

    public House(Square square, Door door) {
        super(square,-1);
        this.door = door;
    }

    @Override
    public TypeEntity getType() {
        return TypeEntity.HOUSE;
    }
}
