/*
 * Egg-placing failure carrying a fixed message that no machine stands at this spot.
 */
package velbetix.exceptions.exceptionsputegg;

public class ExceptionPutEggNoEggProcessor extends ExceptionPutEgg
{
    public ExceptionPutEggNoEggProcessor()
    {
        super("Il n'y a pas de machine ici !");
    }
}
