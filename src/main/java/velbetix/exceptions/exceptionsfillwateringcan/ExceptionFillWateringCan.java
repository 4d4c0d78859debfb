/*
 * Base failure for filling the watering can, fixing the category so subclasses supply the detail.
 */
package velbetix.exceptions.exceptionsfillwateringcan;

import velbetix.exceptions.ExceptionStardewValley;

public class ExceptionFillWateringCan extends ExceptionStardewValley {
     public ExceptionFillWateringCan(String message) {
          super("Remplissage impossible", message);
     }
}
