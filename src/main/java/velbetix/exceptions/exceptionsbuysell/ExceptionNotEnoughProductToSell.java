/*
 * Buy/sell failure raised when the player does not own what they want to sell.
 */
package velbetix.exceptions.exceptionsbuysell;

public class ExceptionNotEnoughProductToSell extends ExceptionBuySell {
    public ExceptionNotEnoughProductToSell() {
        super("Vous ne possédez pas ce que vous voulez vendre !");
    }
}
