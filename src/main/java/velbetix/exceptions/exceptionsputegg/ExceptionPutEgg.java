/*
 * Base failure for placing an egg, passing the fixed title Dépôt impossible and the caller's
 * message to ExceptionStardewValley.
 */
package velbetix.exceptions.exceptionsputegg;

import velbetix.exceptions.ExceptionStardewValley;

public class ExceptionPutEgg extends ExceptionStardewValley
{
    public ExceptionPutEgg(String message)
    {
        super("Dépôt impossible", message);
    }
}
