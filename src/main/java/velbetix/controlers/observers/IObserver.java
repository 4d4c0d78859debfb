/*
 * Listener contract: receives model event text and updates the view.
 */
package velbetix.controlers.observers;

public interface IObserver {
    public void update(String message);

}
