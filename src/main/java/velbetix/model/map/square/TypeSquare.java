/*
 * Terrain kinds a map square can have; FactorySquare maps each to its subclass.
 */
package velbetix.model.map.square;

public enum TypeSquare {
    GRASS,
    DIRT,
    WATER,
}
