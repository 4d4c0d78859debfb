/*
 * Lists the resource kinds, each with a buy price and a sell price. A -1 price means the shop
 * cannot trade it that way: buying needs a positive buy value, and selling needs a positive total.
 */
package velbetix.model.map.resources;

public enum TypeResource {
    GOLD(-1, -1),
    WOOD(-1, -1),
    PARSNIPSEED(20, 10),
    PARSNIPMATURE(-1, 35),
    CAULIFLOWERSEED(80, 40),
    CAULIFLOWERMATURE(-1, 175),
    CHICKEN(1000, -1),
    EGG(-1, 50),
    MAYONNAISE(-1, 190);


    private int buyValue;
    private int sellValue;

    TypeResource(int buyValue, int sellValue) {
        this.buyValue = buyValue;
        this.sellValue = sellValue;
    }

    public int getBuyValue() {
        return buyValue;
    }

    public int getSellValue() {
        return sellValue;
    }
}
