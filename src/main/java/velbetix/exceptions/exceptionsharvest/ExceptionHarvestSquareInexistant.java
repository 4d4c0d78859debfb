/*
 * Harvest failure raised when the destination square does not exist.
 */
package velbetix.exceptions.exceptionsharvest;

public class ExceptionHarvestSquareInexistant extends ExceptionHarvest {
    public ExceptionHarvestSquareInexistant() {super("La case destination n'existe pas !");}
}
