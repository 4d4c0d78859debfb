/*
 * Declares the single step that builds and returns a populated Map.
 */
package velbetix.model.map.algorithms;

import velbetix.model.map.Map;

public interface Algorithm
{
    public Map generer();
}
