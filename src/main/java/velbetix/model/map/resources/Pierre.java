package velbetix.model.map.resources;

import java.util.HashMap;

import velbetix.model.tools.RandomGenerator;

/**
 * Single shared shop stock, created on first use; every static method acts on this one instance.
 */
public class Pierre {

    private static Pierre instance;
    private int nbChicken;

    private HashMap<TypeResource, Integer> items;

    private Pierre() {
        nbChicken = 10;
        randomizeInventory();
    }

    private void randomizeInventory() {
        items = new HashMap<>();
        // Seed stock is 0 to 14 per reset, drawn from RandomGenerator, so a fixed seed gives the
        // same stock.
        items.put(TypeResource.PARSNIPSEED, RandomGenerator.nextInt(15));
        items.put(TypeResource.CAULIFLOWERSEED, RandomGenerator.nextInt(15));
        // Chickens are not randomized. Buying lowers nbChicken, so the reduced count carries over
        // each reset.
        items.put(TypeResource.CHICKEN, nbChicken);
    }

    private static Pierre get() {
        if (instance == null) {
            instance = new Pierre();
        }
        return instance;
    }

    public static void resetInventory() {
        get().randomizeInventory();
    }

    public static int getQuantity(TypeResource type) {
        return get().items.getOrDefault(type, 0);
    }

    // Only checks that the resource can be sold; no stock is changed here
    private boolean sellInstance(TypeResource type, int quantity) {
        int value = type.getSellValue() * quantity;
        return (value > 0);
    }

    private boolean buyInstance(TypeResource type, int quantity) {
        boolean res = false;
        // A purchase needs enough stock and a positive buy value; stock only drops when both hold.
        // A type the shop does not stock counts as none in stock.
        if (items.getOrDefault(type, 0) >= quantity && type.getBuyValue() > 0) {
            items.put(type, items.get(type) - quantity);
            if (type == TypeResource.CHICKEN) {
                nbChicken -= quantity;
            }
            res = true;
        }
        return res;
    }

    public static boolean sell(TypeResource type, int quantity) {
        return get().sellInstance(type, quantity);
    }

    public static boolean buy(TypeResource type, int quantity) {
        return get().buyInstance(type, quantity);
    }

    public static String networkString() {
        // Sends only the seed stocks, as "parsnip|cauliflower", e.g. "7|12"; the chicken stock is
        // not included.
        return get().items.get(TypeResource.PARSNIPSEED) + "|" + get().items.get(TypeResource.CAULIFLOWERSEED);
    }
}
