/*
 * Base harvest failure that fixes the category name, so subclasses give only the detail.
 */
package velbetix.exceptions.exceptionsharvest;

import velbetix.exceptions.ExceptionStardewValley;

public class ExceptionHarvest extends ExceptionStardewValley {
     public ExceptionHarvest(String message) {
          super("Récolte impossible", message);
     }
}
