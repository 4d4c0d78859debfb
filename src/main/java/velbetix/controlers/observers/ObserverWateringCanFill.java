/*
 * Shows a WateringCanFill icon on the map pane at the position in a message starting with
 * FILLWATERINGCAN.
 */
package velbetix.controlers.observers;

import velbetix.ihm.screens.mainscreen.mappanels.MapPane;

public class ObserverWateringCanFill implements IObserver {
    private MapPane mapPane;

    public ObserverWateringCanFill(MapPane mapPane) {
        this.mapPane = mapPane;
    }

    @Override
    public void update(String message) {
        if (message.startsWith("FILLWATERINGCAN")) {
            String[] messages = message.split(" ");
            int line = Integer.valueOf(messages[1]);
            int column = Integer.valueOf(messages[2]);
            mapPane.addIcon("WateringCanFill", line, column);
        }
    }
}
