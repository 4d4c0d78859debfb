/*
 * Base buy/sell failure that fixes the category name, so subclasses give only the detail.
 */
package velbetix.exceptions.exceptionsbuysell;

import velbetix.exceptions.ExceptionStardewValley;

public class ExceptionBuySell extends ExceptionStardewValley {
    public ExceptionBuySell(String message) {
        super("Vente/Achat impossible", message);
    }
}
