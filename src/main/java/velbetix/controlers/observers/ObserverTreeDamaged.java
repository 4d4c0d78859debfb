/*
 * On DAMAGED or DESTROYED, shows an Axe icon on the map pane at the held tree's position.
 */
package velbetix.controlers.observers;

import velbetix.ihm.screens.mainscreen.mappanels.MapPane;
import velbetix.model.map.entities.Entity;

public class ObserverTreeDamaged implements IObserver {
    private MapPane mapPane;
    private Entity tree;

    public ObserverTreeDamaged(MapPane mapPane, Entity tree) {
        this.mapPane = mapPane;
        this.tree = tree;
    }

    @Override
    public void update(String message) {
        // Coordinates are read from the tree at the moment of the message, not when this observer
        // was built.
        if (message.equals("DAMAGED") || message.equals("DESTROYED"))
            mapPane.addIcon("Axe", tree.getCordinates().getLine(), tree.getCordinates().getColumn());
    }
}
