/*
 * Egg-placing failure carrying a fixed message that the machine already holds an egg.
 */
package velbetix.exceptions.exceptionsputegg;

public class ExceptionPutEggAlreadyActive extends ExceptionPutEgg
{
    public ExceptionPutEggAlreadyActive()
    {
        super("Il y a déjà un oeuf dans cette machine !");
    }
}
