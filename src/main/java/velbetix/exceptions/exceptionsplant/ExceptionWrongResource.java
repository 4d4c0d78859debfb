/*
 * Planting failure raised when the resource given cannot be planted.
 */
package velbetix.exceptions.exceptionsplant;

public class ExceptionWrongResource extends ExceptionPlant{
    public ExceptionWrongResource(){super("Qu'est-ce que vous voulez planter ?!");}
}
