/*
 * A wandering animal held as the upper entity of a square. Each move call may step it to a random
 * accessible neighbouring square, moving it off the old square, onto the new one and updating its
 * own square reference, then telling observers MOVE with the direction name.
 */
package velbetix.model.map.entities.upperentities;

import java.util.ArrayList;

import velbetix.controlers.Direction;
import velbetix.model.map.Map;
import velbetix.model.map.entities.Entity;
import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.square.Square;
import velbetix.model.tools.Coordinates;
import velbetix.model.tools.RandomGenerator;

public class Chicken extends Entity {
    private Map map;

    public Chicken(Square square,Map map) {
        // -1 hit points keep the chicken out of isDamageable.
        super(square,-1);
        this.map = map;
    }

    @Override
    public TypeEntity getType() {
        return TypeEntity.CHICKEN;
    }

    public void move() {
        // The chicken only moves when nextInt(4) returns 0; otherwise the call does nothing.
        if (RandomGenerator.nextInt(4) == 0) {
            ArrayList<Direction> directions = new ArrayList<>();
            // Keeps each direction whose neighbouring square is non-null and accessible.
            for (Direction direction : Direction.values()) {
                Coordinates newCoo = this.getCordinates().neighbour(direction);
                Square newSquare = map.getSquare(newCoo.getLine(), newCoo.getColumn());
                if (newSquare != null && newSquare.isAccessible())
                    directions.add(direction);
            }
            // If no neighbour qualifies the list is empty and the chicken stays where it is.
            if (!directions.isEmpty()) {
                Direction direction = directions.get(RandomGenerator.nextInt(directions.size()));
                // The neighbour is looked up again for the chosen direction; it is one of the
                // squares accepted by the loop above, so it is not null.
                Coordinates newCoo = this.getCordinates().neighbour(direction);
                Square newSquare = map.getSquare(newCoo.getLine(), newCoo.getColumn());
                // Order matters: leave the old square, occupy the new one, then repoint the
                // entity's square so getCordinates gives the new position before observers see the
                // move.
                this.getSquare().setUpperEntity(null);
                newSquare.setUpperEntity(this);
                this.setSquare(newSquare);
                updateObserver("MOVE " + direction.name());
            }
        }
    }
}
