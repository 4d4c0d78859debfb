/*
 * Marks the held square view as watered when the message is exactly WATER.
 */
package velbetix.controlers.observers;

import velbetix.ihm.screens.mainscreen.squares.SquareHCI;

public class ObserverWaterSquare implements IObserver {
    private SquareHCI square;

    public ObserverWaterSquare(SquareHCI square) {
        this.square = square;
    }

    @Override
    public void update(String message) {
        if (message.equals("WATER")) {
            square.setWatered();
        }
    }
}
