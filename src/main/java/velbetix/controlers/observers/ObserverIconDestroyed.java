/*
 * Removes its held icon sprite from the map pane on any message at all, since update applies no
 * filter on the text.
 */
package velbetix.controlers.observers;

import velbetix.ihm.screens.mainscreen.mappanels.MapPane;
import velbetix.ihm.sprites.Sprite;

public class ObserverIconDestroyed implements IObserver {
    private MapPane mapPane;
    private Sprite sprite;

    public ObserverIconDestroyed(MapPane mapPane, Sprite sprite) {
        this.mapPane = mapPane;
        this.sprite = sprite;
    }

    @Override
    public void update(String message) {
        mapPane.destroyIcon(sprite);
    }
}
