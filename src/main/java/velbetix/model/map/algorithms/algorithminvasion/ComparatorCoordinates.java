/*
 * Ranks weighted coordinates by weight, highest first.
 */
package velbetix.model.map.algorithms.algorithminvasion;

import java.util.Comparator;

public class ComparatorCoordinates implements Comparator<PonderatedCoordinates> {
    /**
     * With weights 3 then 7, compare returns 7 - 3 = 4, a positive value, so the 7 sorts ahead.
     */
    @Override
    public int compare(PonderatedCoordinates o1, PonderatedCoordinates o2){
        //tri par pondération décroissante
        return o2.getPonderation() - o1.getPonderation();
    }
}
