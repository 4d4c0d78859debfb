/*
 * Buy/sell failure raised when a negative product quantity is requested.
 */
package velbetix.exceptions.exceptionsbuysell;

public class ExceptionNegativeQuantity extends ExceptionBuySell {
    public ExceptionNegativeQuantity() {
        super("Vous ne pouvez pas acheter/vendre une quantité négative d'un produit !");
    }
}
