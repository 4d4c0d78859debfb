/*
 * Syntax failure whose detail prepends a fixed "cannot understand" phrase to the text it is given.
 */
package velbetix.exceptions.exceptionsother;

import velbetix.exceptions.ExceptionStardewValley;

public class ExceptionSyntaxe extends ExceptionStardewValley {
     public ExceptionSyntaxe(String message) {
          super("Erreur de syntaxe","Impossible de comprendre : " + message);
     }
}
