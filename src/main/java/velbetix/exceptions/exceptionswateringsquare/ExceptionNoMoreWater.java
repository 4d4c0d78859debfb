/*
 * Watering failure carrying a fixed message that the watering can lacks enough water.
 */
package velbetix.exceptions.exceptionswateringsquare;

public class ExceptionNoMoreWater extends ExceptionWateringSquare
{
    public ExceptionNoMoreWater()
    {
        super("Plus assez d'eau dans l'arrosoir");
    }
}
