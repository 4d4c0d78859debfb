/*
 * Base planting failure that fixes the category name, so subclasses give only the detail.
 */
package velbetix.exceptions.exceptionsplant;

import velbetix.exceptions.ExceptionStardewValley;

public class ExceptionPlant extends ExceptionStardewValley {
     public ExceptionPlant(String message) {
          super("Semage impossible", message);
     }
}
