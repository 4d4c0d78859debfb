/*
 * Contract for a screen that reacts to a JavaFX key press event.
 */
package velbetix.ihm;

import javafx.scene.input.KeyEvent;

public interface AbstractScreen
{
    void actionOnKeyPress(KeyEvent key);
}
