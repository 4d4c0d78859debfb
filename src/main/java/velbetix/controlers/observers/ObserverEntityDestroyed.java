/*
 * Removes one fixed sprite from the map pane when the message is exactly DESTROYED; other messages
 * are ignored.
 */
package velbetix.controlers.observers;

import velbetix.ihm.screens.mainscreen.mappanels.MapPane;
import velbetix.ihm.sprites.Sprite;

public class ObserverEntityDestroyed implements IObserver {
    private MapPane mapPane;
    private Sprite entity;

    public ObserverEntityDestroyed(MapPane mapPane, Sprite entity) {
        this.mapPane = mapPane;
        this.entity = entity;
    }

    @Override
    public void update(String message) {
        if (message.equals("DESTROYED")) {
            mapPane.destroyEntity(entity);
        }
    }
}
