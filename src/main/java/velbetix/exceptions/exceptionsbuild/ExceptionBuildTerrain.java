/*
 * Construction failure raised when the terrain does not allow building.
 */
package velbetix.exceptions.exceptionsbuild;

public class ExceptionBuildTerrain extends ExceptionBuild {
    public ExceptionBuildTerrain() { super("Impossible de construire sur ce terrain !"); }
}
