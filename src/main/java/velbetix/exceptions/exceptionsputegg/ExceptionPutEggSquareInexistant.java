/*
 * Egg-placing failure carrying a fixed message that the destination square does not exist.
 */
package velbetix.exceptions.exceptionsputegg;

public class ExceptionPutEggSquareInexistant extends ExceptionPutEgg
{
    public ExceptionPutEggSquareInexistant()
    {
        super("La case destination n'existe pas !");
    }
}
