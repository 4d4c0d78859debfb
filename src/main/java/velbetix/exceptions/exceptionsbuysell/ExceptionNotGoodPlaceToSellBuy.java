/*
 * Buy/sell failure raised when a transaction is attempted at a place that does not allow trade.
 */
package velbetix.exceptions.exceptionsbuysell;

public class ExceptionNotGoodPlaceToSellBuy extends ExceptionBuySell {
    public ExceptionNotGoodPlaceToSellBuy() {
        super("Vous ne pouvez pas faire de transaction ici !");
    }
}
