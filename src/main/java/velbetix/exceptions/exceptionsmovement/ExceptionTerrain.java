/*
 * Movement failure raised when the terrain cannot be walked on.
 */
package velbetix.exceptions.exceptionsmovement;

public class ExceptionTerrain extends ExceptionMovement {
    public ExceptionTerrain() { super("Impossible de marcher sur ce terrain !"); }
}
