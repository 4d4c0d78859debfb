/*
 * Harvest failure raised when there is no entity to harvest here.
 */
package velbetix.exceptions.exceptionsharvest;

public class ExceptionNoEntity extends ExceptionHarvest {
    public ExceptionNoEntity() { super("Il n'y a rien à récolter ici !"); }
}
