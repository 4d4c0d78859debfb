/*
 * Switches an egg processor sprite between its on and off images when a message starting with
 * ACTIVE arrives. Other messages are ignored.
 */
package velbetix.controlers.observers;

import velbetix.ihm.ressources.ImageManager;
import velbetix.ihm.sprites.Sprite;

public class ObserverActiveEggProcessor implements IObserver {
    private Sprite sprite;

    public ObserverActiveEggProcessor(Sprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void update(String message) {
        if (message.startsWith("ACTIVE")) {
            String[] messages = message.split(" ");
            // Boolean.valueOf gives true only for "true" in any case, so any other word shows the
            // off image; a bare "ACTIVE" throws ArrayIndexOutOfBoundsException.
            boolean active = Boolean.valueOf(messages[1]);
            if (active) {
                sprite.setImage(ImageManager.getImage("EggProcessorOn"));
            } else {
                sprite.setImage(ImageManager.getImage("EggProcessor"));
            }
        }
    }
}
