/*
 * Four grid directions that controllers parse from message text by exact constant name.
 */
package velbetix.controlers;

public enum Direction {
    LEFT, RIGHT, TOP, BOTTOM
}
