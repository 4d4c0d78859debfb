/*
 * Passes a growth stage from a message starting with GROW to the plant sprite.
 */
package velbetix.controlers.observers;

import velbetix.ihm.sprites.Sprite;

public class ObserverPlantGrow implements IObserver {
    private Sprite sprite;

    public ObserverPlantGrow(Sprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void update(String message) {
        if (message.startsWith("GROW")) {
            String[] messages = message.split(" ");
            // "GROW 2" calls grow(2); a bare "GROW" throws ArrayIndexOutOfBoundsException.
            int stage = Integer.valueOf(messages[1]);
            sprite.grow(stage);
        }
    }
}
