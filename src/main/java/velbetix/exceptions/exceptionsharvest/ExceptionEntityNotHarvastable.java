/*
 * Harvest failure raised when the entity here cannot be harvested.
 */
package velbetix.exceptions.exceptionsharvest;

public class ExceptionEntityNotHarvastable extends ExceptionHarvest {
    public ExceptionEntityNotHarvastable() { super("Il n'y a rien à récolter ici !"); }
}
