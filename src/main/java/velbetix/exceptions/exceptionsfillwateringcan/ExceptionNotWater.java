/*
 * Watering-can fill failure raised when the target square holds no water.
 */
package velbetix.exceptions.exceptionsfillwateringcan;

public class ExceptionNotWater extends ExceptionFillWateringCan {
    public ExceptionNotWater() { super("Il faut de l'eau pour remplir l'arrosoir !"); }
}
