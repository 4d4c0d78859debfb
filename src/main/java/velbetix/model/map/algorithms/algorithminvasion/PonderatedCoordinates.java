/*
 * Pairs a map position with an integer weight, both fixed by the constructor and only read back
 * through getters.
 */
package velbetix.model.map.algorithms.algorithminvasion;

import velbetix.model.tools.Coordinates;

public class PonderatedCoordinates {
    private Coordinates coordinates;
    /**
     * ComparatorCoordinates sorts by this value, larger weights first.
     */
    private int ponderation;

    public PonderatedCoordinates(Coordinates coordinates,int ponderation){
        this.coordinates=coordinates;
        this.ponderation=ponderation;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public int getPonderation() {
        return ponderation;
    }
}
