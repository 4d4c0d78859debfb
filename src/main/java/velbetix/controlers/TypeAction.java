/*
 * Eleven kinds of player action, such as moving, trading, planting, watering and sleeping.
 */
package velbetix.controlers;

public enum TypeAction {
    MOVE, HARVESTTREE, HARVESTPLANTOREGG, BUY, SELL, PLANT, FILL, WATER, SLEEP, BUILD, PUT
}
