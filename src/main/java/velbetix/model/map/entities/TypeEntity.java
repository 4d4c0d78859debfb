/*
 * Kinds of entity that Entity.getType reports for each concrete entity class.
 */
package velbetix.model.map.entities;

public enum TypeEntity {
    DOOR, HOUSE, STAIR, PLAYER, CHICKEN, TREE, SALE, CAULIFLOWERPLANT, PARSNIPPLANT, EGG, EGGPROCESSOR
}
