/*
 * Builds the Square subclass that matches a terrain type, placed at the given coordinates.
 */
package velbetix.model.map.square;

import velbetix.model.tools.Coordinates;

public class FactorySquare {

    public static Square creat(TypeSquare type, Coordinates coordinates) {
        // Every current TypeSquare value has a case. A null type makes the switch throw
        // NullPointerException before any square is built.
        Square square = null;
        switch (type) {
            case GRASS:
                square = new SquareGrass(coordinates);
                break;
            case DIRT:
                square = new SquareDirt(coordinates);
                break;
            case WATER:
                square = new SquareWater(coordinates);
                break;
        }
        return square;
    }
}
