/*
 * Buy/sell failure raised when the requested product cannot be sold.
 */
package velbetix.exceptions.exceptionsbuysell;

public class ExceptionProductCannotBeSell extends ExceptionBuySell {
    public ExceptionProductCannotBeSell() { super("Ce produit ne peut pas être vendu !"); }
}
