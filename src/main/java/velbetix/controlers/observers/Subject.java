package velbetix.controlers.observers;

import java.util.ArrayList;

/**
 * Base of the observed model classes: every message is handed to each observer added, in the
 * order they were added.
 */
public class Subject {
    private ArrayList<IObserver> observers = new ArrayList<>();

    public void addObserver(IObserver observer) {
        observers.add(observer);
    }

    public void updateObserver(String message) {
        for (IObserver observer : observers) {
            observer.update(message);
        }
    }
}
