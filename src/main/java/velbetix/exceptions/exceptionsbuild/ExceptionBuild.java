/*
 * Base construction failure that fixes the category name, so subclasses supply only the detail
 * text.
 */
package velbetix.exceptions.exceptionsbuild;

import velbetix.exceptions.ExceptionStardewValley;

public class ExceptionBuild extends ExceptionStardewValley {
     public ExceptionBuild(String message) {
          super("Construction impossible", message);
     }
}
