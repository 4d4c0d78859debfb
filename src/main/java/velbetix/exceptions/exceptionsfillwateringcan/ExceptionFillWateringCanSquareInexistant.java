/*
 * Watering-can fill failure raised when the destination square does not exist at all.
 */
package velbetix.exceptions.exceptionsfillwateringcan;

public class ExceptionFillWateringCanSquareInexistant extends ExceptionFillWateringCan{
    public ExceptionFillWateringCanSquareInexistant(){
        super("La case destination n'existe pas !");
    }
}
