/*
 * Construction failure raised when the destination square does not exist.
 */
package velbetix.exceptions.exceptionsbuild;

public class ExceptionBuildNoSquare extends ExceptionBuild{
    public ExceptionBuildNoSquare(){
        super("La case destination n'existe pas !");
    }
}
