/*
 * Base for anything occupying a map square: it keeps that square and a hit-point count and reports
 * changes to observers as text messages such as DAMAGED and DESTROYED. Subclasses override the
 * neutral defaults here for blocking, resources, daily growth, maturity and activity.
 */
package velbetix.model.map.entities;

import velbetix.controlers.observers.Subject;
import velbetix.model.map.resources.TypeResource;
import velbetix.model.map.square.Square;
import velbetix.model.tools.Coordinates;

public abstract class Entity extends Subject {
    private Square square;
    /**
     * Entities built with -1 are never damageable, since isDamageable needs a count above zero.
     */
    private int hp;

    public Entity(Square square,int hp) {
        this.square = square;
        this.hp = hp;
    }

    public abstract TypeEntity getType();

    public void setSquare(Square newSquare) {
        square = newSquare;
    }

    protected Square getSquare() {
        return square;
    }

    /**
     * Altitude is the line index of the occupied square.
     */
    public int getAltitude() {
        return square.getCoordinates().getLine();
    }

    public Coordinates getCordinates(){
        return square.getCoordinates();
    }

    /**
     * Blocking by default; passable entities override this to return false.
     */
    public boolean isBlocked(){
        return true;
    }

    /**
     * Example: a tree starts at 2, so one call leaves 1 and sends DAMAGED, and a second reaches 0
     * and calls destruction, which subclasses extend to clear the square and pay out resources.
     */
    public void damage() {
        hp--;
        if (hp == 0) {
            destruction();
        } else {
            updateObserver("DAMAGED");
        }
    }

    public void destruction(){
        updateObserver("DESTROYED");
    }

    public boolean isDamageable(){
        return hp > 0;
    }

    public int getResourceQuantity(TypeResource type){
        return 0;
    }

    public void addResource(TypeResource type, int quantity){
    }

    public void nextDay() {
    }

    public boolean isMature() {
        return false;
    }

    public boolean isActive(){
        return false;
    }

    public void setActive(boolean value){
    }
}
