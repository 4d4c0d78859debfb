/*
 * A machine entity with an on/off flag that starts off; setActive stores the flag and notifies
 * observers.
 */
package velbetix.model.map.entities.lowerentities;

import velbetix.model.map.entities.Entity;
import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.square.Square;

public class EggProcessor extends Entity {
    private boolean active=false;

    public EggProcessor(Square square) {
        // -1 hit points keep it out of isDamageable.
        super(square,-1);
    }

    @Override
    public TypeEntity getType() {
        return TypeEntity.EGGPROCESSOR;
    }

    @Override
    public boolean isActive(){
        return this.active;
    }

    @Override
    public void setActive(boolean value){
        active=value;
        // The message is ACTIVE true or ACTIVE false, sent even when the value is unchanged.
        updateObserver("ACTIVE "+value);
    }
}
