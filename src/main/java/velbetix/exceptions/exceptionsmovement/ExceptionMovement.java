/*
 * Base movement failure that fixes the category name, so subclasses give only the detail.
 */
package velbetix.exceptions.exceptionsmovement;

import velbetix.exceptions.ExceptionStardewValley;

public class ExceptionMovement extends ExceptionStardewValley {
    public ExceptionMovement(String message) {
        super("Mouvement impossible", message);
    }
}
