/*
 * Planting failure raised when a plant already occupies the square.
 */
package velbetix.exceptions.exceptionsplant;

public class ExceptionAlreadySeed extends ExceptionPlant{
    public ExceptionAlreadySeed() { super("Il y a déjà une plante ici !");}
}
