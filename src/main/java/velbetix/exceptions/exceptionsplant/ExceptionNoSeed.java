/*
 * Planting failure raised when the player has no seed.
 */
package velbetix.exceptions.exceptionsplant;

public class ExceptionNoSeed extends ExceptionPlant{
    public ExceptionNoSeed() { super("Vous n'avez pas de graine !");}
}
