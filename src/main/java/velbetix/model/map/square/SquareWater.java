/*
 * Water terrain: reports WATER and always refuses passage, so isAccessible is false whatever
 * entities it holds.
 */
package velbetix.model.map.square;

import velbetix.model.tools.Coordinates;

public class SquareWater extends Square {

    public SquareWater(Coordinates coordinates) {
        super(coordinates);
    }

    @Override
    public TypeSquare getType() {
        return TypeSquare.WATER;
    }

    @Override
    public boolean isTypeAccessible() {
        return false;
    }

}
