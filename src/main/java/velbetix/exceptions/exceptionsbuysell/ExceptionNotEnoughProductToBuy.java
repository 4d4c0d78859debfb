/*
 * Buy/sell failure raised when more product is requested than can be bought.
 */
package velbetix.exceptions.exceptionsbuysell;

public class ExceptionNotEnoughProductToBuy extends ExceptionBuySell{
    public ExceptionNotEnoughProductToBuy(){super("Vous ne pouvez pas acheter autant de ce produit !");}
}
