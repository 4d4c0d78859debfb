/*
 * Holds one map cell: its terrain, two entity layers, its coordinates and a watered flag. Through
 * Subject it notifies observers when the lower entity or the watered state changes. Each subclass
 * fixes the terrain type and whether the terrain alone allows passage, and isAccessible combines
 * that with the entity layers.
 */
package velbetix.model.map.square;

import velbetix.controlers.observers.Subject;
import velbetix.model.map.entities.Entity;
import velbetix.model.tools.Coordinates;

public abstract class Square extends Subject {

    private Entity entity;
    private Entity upperEntity;
    private Coordinates coordinates;
    private boolean isWatered;

    public Square(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public abstract TypeSquare getType();

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
        updateObserver("NEW ENTITY");
    }

    public Entity getUpperEntity() {
        return upperEntity;
    }

    /**
     * Unlike setEntity, this sends no observer notification, so views are not told about
     * upper-layer changes.
     */
    public void setUpperEntity(Entity entity) {
        this.upperEntity = entity;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public boolean isAccessible() {
        return isTypeAccessible() && isEntityAccessible();
    }

    public abstract boolean isTypeAccessible();

    /**
     * An empty layer counts as passable, so a square with neither entity yields true. Otherwise
     * every present entity must report not blocked.
     */
    public boolean isEntityAccessible() {
        boolean res = true;
        if (getEntity() != null) {
            res = !getEntity().isBlocked();
        }
        if (getUpperEntity() != null) {
            res = res && !getUpperEntity().isBlocked();
        }
        return res;
    }

    public void setWatered(boolean value) {
        isWatered = value;
        updateObserver("WATER");
    }

    public boolean isWatered() {
        return isWatered;
    }


    @Override
    public String toString() {
        String res = "";
        if (entity != null) {
            switch (entity.getType()) {
                case DOOR:
                    res = "D";
                    break;
                case HOUSE:
                    res = "M";
                    break;
                case STAIR:
                    res = "M";
                    break;
                case TREE:
                    res = "A";
                    break;
            }
        }
        // An empty string here means no entity letter was chosen, so the terrain decides.
        if (res.equals("")) {
            switch (getType()) {
                case GRASS:
                    res = "H";
                    break;
                case DIRT:
                    res = "T";
                    break;
                case WATER:
                    res = "E";
                    break;
            }
        }
        if (res.equals("")) {
            res = "?";
        }
        return res;
    }
}
