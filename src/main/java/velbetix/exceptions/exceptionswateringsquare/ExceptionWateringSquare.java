/*
 * Base watering failure, passing the fixed title Arrosage impossible and the caller's message to
 * ExceptionStardewValley.
 */
package velbetix.exceptions.exceptionswateringsquare;

import velbetix.exceptions.ExceptionStardewValley;

public class ExceptionWateringSquare extends ExceptionStardewValley
{
    public ExceptionWateringSquare(String message)
    {
        super("Arrosage impossible", message);
    }
}
