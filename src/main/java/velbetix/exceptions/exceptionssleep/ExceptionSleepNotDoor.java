/*
 * Sleeping failure carrying a fixed message that one cannot sleep at this spot.
 */
package velbetix.exceptions.exceptionssleep;

public class ExceptionSleepNotDoor extends ExceptionSleep
{
    public ExceptionSleepNotDoor()
    {
        super("Impossible de dormir ici !");
    }
}
