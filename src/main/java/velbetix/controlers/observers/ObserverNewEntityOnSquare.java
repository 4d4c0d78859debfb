/*
 * On the exact message NEW ENTITY, adds the held square's entity to the map pane and then
 * refreshes the entities.
 */
package velbetix.controlers.observers;

import velbetix.ihm.screens.mainscreen.mappanels.MapPane;
import velbetix.model.map.square.Square;

public class ObserverNewEntityOnSquare implements IObserver {
    private MapPane mapPane;
    private Square square;

    public ObserverNewEntityOnSquare(Square square, MapPane mapPane) {
        this.mapPane = mapPane;
        this.square = square;
    }

    @Override
    public void update(String message) {
        if (message.equals("NEW ENTITY")) {
            // The entity is added before the reload so the refresh includes it.
            mapPane.addEntity(square);
            mapPane.reloadEntities();
        }
    }
}
