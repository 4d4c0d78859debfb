/*
 * Movement failure raised when the destination square does not exist.
 */
package velbetix.exceptions.exceptionsmovement;

public class ExceptionSquareInexistant extends ExceptionMovement {
    public ExceptionSquareInexistant() {
        super("La case destination n'existe pas !");
    }
}
