/*
 * Buy/sell failure raised when no room remains for another chicken.
 */
package velbetix.exceptions.exceptionsbuysell;

public class ExceptionNoMorePlaceForChicken extends ExceptionBuySell{
    public ExceptionNoMorePlaceForChicken(){super("Plus de place pour une nouvelle poule !");}
}
