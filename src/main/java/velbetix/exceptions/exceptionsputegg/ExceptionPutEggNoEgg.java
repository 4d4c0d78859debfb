/*
 * Egg-placing failure carrying a fixed message that the player has no egg.
 */
package velbetix.exceptions.exceptionsputegg;

public class ExceptionPutEggNoEgg extends ExceptionPutEgg
{
    public ExceptionPutEggNoEgg()
    {
        super("Vous n'avez pas d'oeuf !");
    }
}
