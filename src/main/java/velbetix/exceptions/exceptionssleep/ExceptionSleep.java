/*
 * Base sleeping failure, passing the fixed title Dormir and the caller's message to
 * ExceptionStardewValley.
 */
package velbetix.exceptions.exceptionssleep;

import velbetix.exceptions.ExceptionStardewValley;

public class ExceptionSleep extends ExceptionStardewValley
{
    public ExceptionSleep(String message)
    {
        super("Dormir", message);
    }
}
