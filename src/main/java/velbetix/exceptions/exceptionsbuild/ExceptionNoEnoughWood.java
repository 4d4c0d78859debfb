/*
 * Construction failure raised when the player lacks enough wood.
 */
package velbetix.exceptions.exceptionsbuild;

public class ExceptionNoEnoughWood extends ExceptionBuild{
    public ExceptionNoEnoughWood() {
        super("Vous n'avez pas assez de bois !");
    }
}
