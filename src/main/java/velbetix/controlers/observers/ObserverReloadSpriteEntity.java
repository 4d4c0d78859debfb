/*
 * Reloads the map pane's entities on exact MOVE BOTTOM or MOVE TOP messages only; horizontal moves
 * and other text trigger nothing.
 */
package velbetix.controlers.observers;

import velbetix.ihm.screens.mainscreen.mappanels.MapPane;

public class ObserverReloadSpriteEntity implements IObserver {
    private MapPane mapPane;

    public ObserverReloadSpriteEntity(MapPane mapPane) {
        this.mapPane = mapPane;
    }

    @Override
    public void update(String message) {
        if (message.equals("MOVE BOTTOM") || message.equals("MOVE TOP")) {
            mapPane.reloadEntities();
        }
    }
}
