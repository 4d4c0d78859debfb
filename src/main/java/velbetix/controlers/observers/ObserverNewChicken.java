/*
 * Adds a chicken sprite to the map pane at a position read from a message starting with NEW
 * CHICKEN.
 */
package velbetix.controlers.observers;

import velbetix.ihm.screens.mainscreen.mappanels.MapPane;

public class ObserverNewChicken implements IObserver {
    private MapPane mapPane;

    public ObserverNewChicken(MapPane mapPane) {
        this.mapPane = mapPane;
    }

    @Override
    public void update(String message) {
        if (message.startsWith("NEW CHICKEN")) {
            String[] messages = message.split(" ");
            int line = Integer.valueOf(messages[2]);
            int column = Integer.valueOf(messages[3]);
            mapPane.addChicken(line, column);
        }
    }
}
