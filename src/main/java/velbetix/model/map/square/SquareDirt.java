/*
 * Dirt terrain: reports DIRT and never blocks by terrain, though entities standing on it still
 * may.
 */
package velbetix.model.map.square;

import velbetix.model.tools.Coordinates;

public class SquareDirt extends Square {

    public SquareDirt(Coordinates coordinates) {
        super(coordinates);
    }

    @Override
    public TypeSquare getType() {
        return TypeSquare.DIRT;
    }

    @Override
    public boolean isTypeAccessible() {
        return true;
    }
}
