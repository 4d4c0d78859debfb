/*
 * Crops that grow one stage per day while their square is watered, capped at a subclass maximum,
 * and count as mature exactly at that cap.
 */
package velbetix.model.map.entities.lowerentities;

import velbetix.model.map.entities.Entity;
import velbetix.model.map.square.Square;

public abstract class Plant extends Entity {
    /**
     * Starting at 1, a parsnip with maximum 5 needs four watered days to mature.
     */
    private int stage = 1;

    public Plant(Square square) {
        // One hit point, so a single damage destroys a plant whatever its stage.
        super(square,1);
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    public abstract int getMaxStage();

    @Override
    public void nextDay() {
        if (this.getSquare().isWatered()) {
            int oldStage = stage;
            // Example: maximum 5 and stage 5 on a watered day stays 5, so no GROW message is sent.
            stage = Math.min(oldStage + 1, this.getMaxStage());
            if (stage != oldStage)
                updateObserver("GROW " + stage);
        }
    }

    @Override
    public boolean isMature() {
        return stage == this.getMaxStage();
    }
}
