/*
 * Construction failure raised when the destination square is already occupied.
 */
package velbetix.exceptions.exceptionsbuild;

public class ExceptionBuildOccupiedSquare extends ExceptionBuild{
    public ExceptionBuildOccupiedSquare(){
        super("La case destination est occupée !");
    }
}
