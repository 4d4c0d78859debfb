/*
 * Grass terrain: reports GRASS and never blocks by terrain, though entities standing on it still
 * may.
 */
package velbetix.model.map.square;

import velbetix.model.tools.Coordinates;

public class SquareGrass extends Square {

    public SquareGrass(Coordinates coordinates) {
        super(coordinates);
    }

    @Override
    public TypeSquare getType() {
        return TypeSquare.GRASS;
    }

    @Override
    public boolean isTypeAccessible() {
        return true;
    }
}
