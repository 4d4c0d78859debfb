/*
 * Refreshes the item pane's displayed values when the message is exactly INVENTORY; other text is
 * ignored.
 */
package velbetix.controlers.observers;

import velbetix.ihm.screens.mainscreen.sidepanels.ItemPane;

public class ObserverPlayerChangeInventary implements IObserver {
    private ItemPane itemPane;

    public ObserverPlayerChangeInventary(ItemPane itemPane) {
        this.itemPane = itemPane;
    }

    @Override
    public void update(String message) {
        if (message.equals("INVENTORY")) {
            itemPane.updateValue();
        }
    }
}
