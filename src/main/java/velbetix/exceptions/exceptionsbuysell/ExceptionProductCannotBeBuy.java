/*
 * Buy/sell failure raised when the requested product cannot be bought.
 */
package velbetix.exceptions.exceptionsbuysell;

public class ExceptionProductCannotBeBuy extends ExceptionBuySell{
    public ExceptionProductCannotBeBuy(){super("Ce produit ne peut pas être acheté !");}
}
