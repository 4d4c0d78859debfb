/*
 * Shows a Water icon on the map pane at the position carried by a message starting with WATER.
 */
package velbetix.controlers.observers;

import velbetix.ihm.screens.mainscreen.mappanels.MapPane;

public class ObserverWater implements IObserver {
    private MapPane mapPane;

    public ObserverWater(MapPane mapPane) {
        this.mapPane = mapPane;
    }

    @Override
    public void update(String message) {
        if (message.startsWith("WATER")) {
            String[] messages = message.split(" ");
            int line = Integer.valueOf(messages[1]);
            int column = Integer.valueOf(messages[2]);
            mapPane.addIcon("Water", line, column);
        }
    }
}
