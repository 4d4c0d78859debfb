/*
 * Buy/sell failure raised when the player lacks the gold for a purchase.
 */
package velbetix.exceptions.exceptionsbuysell;

public class ExceptionNotEnoughGold extends ExceptionBuySell {
    public ExceptionNotEnoughGold() {
        super("Vous ne possédez pas assez d'or pour faire cet achat !");
    }
}
