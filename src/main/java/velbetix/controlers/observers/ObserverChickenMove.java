/*
 * Plays the chicken sprite's walking animation for exact messages MOVE LEFT, RIGHT, TOP or BOTTOM;
 * any other text does nothing.
 */
package velbetix.controlers.observers;

import velbetix.ihm.sprites.Sprite;

public class ObserverChickenMove implements IObserver {
    private Sprite ChickenHCI;

    public ObserverChickenMove(Sprite ChickenHCI) {
        this.ChickenHCI = ChickenHCI;
    }

    @Override
    public void update(String message) {
        switch (message) {
        case "MOVE BOTTOM":
            ChickenHCI.playAnimation("moveBottom");
            // Only vertical moves change altitude: BOTTOM adds 1, TOP subtracts 1, so a move down
            // then up returns it to its start value.
            ChickenHCI.addAltitude(1);
            break;
        case "MOVE LEFT":
            ChickenHCI.playAnimation("moveLeft");
            break;
        case "MOVE RIGHT":
            ChickenHCI.playAnimation("moveRight");
            break;
        case "MOVE TOP":
            ChickenHCI.playAnimation("moveTop");
            ChickenHCI.addAltitude(-1);
            break;
        default:
            break;
        }
    }
}
