/*
 * Planting failure raised when the soil here is not loose.
 */
package velbetix.exceptions.exceptionsplant;

public class ExceptionNotDirt extends ExceptionPlant{
    public ExceptionNotDirt() { super("La terre n'est pas meuble ici !");}
}
