/*
 * Builds the display square for a map square, picking the sprite name from the square's type.
 */
package velbetix.ihm.screens.mainscreen.squares;

import velbetix.model.map.square.Square;

/**
 * The factory of the SquaresHCI
 *
 */
public class SquareHCIFactory {
	public static SquareHCI create(Square square){
		SquareHCI squareHCI = null;
		
		switch (square.getType()) {
			case GRASS:
				squareHCI = new SquareHCI(square, "Grass1");
				break;
			case DIRT:
				squareHCI = new SquareHCI(square, "Dirt1");
				break;
			case WATER:
				squareHCI = new SquareHCI(square, "Water1");
			// Any type not listed returns null.
			default:
				break;
		}
		return squareHCI;
	}
}
