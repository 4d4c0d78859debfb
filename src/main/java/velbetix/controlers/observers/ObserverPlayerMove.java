/*
 * Plays the player sprite's walking animation for exact messages MOVE LEFT, RIGHT, TOP or BOTTOM;
 * any other text does nothing.
 */
package velbetix.controlers.observers;

import velbetix.ihm.sprites.Sprite;

public class ObserverPlayerMove implements IObserver {
    private Sprite playerHCI;

    public ObserverPlayerMove(Sprite playerHCI) {
        this.playerHCI = playerHCI;
    }

    @Override
    public void update(String message) {
        switch (message) {
        case "MOVE BOTTOM":
            playerHCI.playAnimation("moveBottom");
            // Only vertical moves change altitude: BOTTOM adds 1 and TOP subtracts 1; horizontal
            // moves leave it unchanged.
            playerHCI.addAltitude(1);
            break;
        case "MOVE LEFT":
            playerHCI.playAnimation("moveLeft");
            break;
        case "MOVE RIGHT":
            playerHCI.playAnimation("moveRight");
            break;
        case "MOVE TOP":
            playerHCI.playAnimation("moveTop");
            playerHCI.addAltitude(-1);
            break;
        default:
            break;
        }
    }
}
