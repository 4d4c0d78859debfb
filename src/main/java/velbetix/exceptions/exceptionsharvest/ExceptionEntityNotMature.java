/*
 * Harvest failure raised when the plant has not yet reached maturity.
 */
package velbetix.exceptions.exceptionsharvest;

public class ExceptionEntityNotMature extends ExceptionHarvest {

    public ExceptionEntityNotMature() {
        super("La plante n'est pas encore mature !");
    }
}
