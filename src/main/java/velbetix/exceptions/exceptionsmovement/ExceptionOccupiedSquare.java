/*
 * Movement failure raised when the destination square is already occupied.
 */
package velbetix.exceptions.exceptionsmovement;

public class ExceptionOccupiedSquare extends ExceptionMovement {
    public ExceptionOccupiedSquare() {
        super("La case destination est occupée !");
    }
}
