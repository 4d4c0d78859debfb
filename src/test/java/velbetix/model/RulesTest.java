/*
 * Checks the game rules by sending command lines through FxTest.send to a fresh game built from
 * SEED before each test. Most tests place the player with putPlayer or placeNextTo and compare the
 * exact NOK reply, which is a category prefix followed by the reason. They then check that the
 * refused order left gold, seeds, wood, eggs or the position unchanged. Nights are run by calling
 * game.sleep on the JavaFX thread, and entities set directly on squares are also set there.
 */
package velbetix.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import velbetix.FxTest;
import velbetix.controlers.Direction;
import velbetix.ihm.ressources.ImageManager;
import velbetix.ihm.sprites.Sprite;
import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.entities.lowerentities.EggProcessor;
import velbetix.model.map.entities.lowerentities.ParsnipPlant;
import velbetix.model.map.resources.Pierre;
import velbetix.model.map.resources.TypeResource;
import velbetix.model.map.square.Square;
import velbetix.model.map.square.TypeSquare;
import velbetix.model.tools.Coordinates;

/**
 * The rules the commands rest on: every refusal, growth, eggs, mayonnaise, the shop and the map.
 */
class RulesTest extends FxTest {

    /**
     * Each constant starts a refusal in one category, and the tests append the reason, e.g. MOVE +
     * "La case destination est occupée !".
     */
    private static final String MOVE = "NOK|MOUVEMENT IMPOSSIBLE : ";
    private static final String TRADE = "NOK|VENTE/ACHAT IMPOSSIBLE : ";
    private static final String SOW = "NOK|SEMAGE IMPOSSIBLE : ";
    private static final String HARVEST = "NOK|RÉCOLTE IMPOSSIBLE : ";
    private static final String BUILD = "NOK|CONSTRUCTION IMPOSSIBLE : ";
    private static final String PUT = "NOK|DÉPÔT IMPOSSIBLE : ";

    @BeforeEach
    void setUp() throws Exception {
        newGame(SEED);
    }

    /**
     * The first free dirt square, searched line by line. Since a seed always gives the same map,
     * it is the same square on every run.
     */
    private Square dirt() {
        return find(s -> s.getType() == TypeSquare.DIRT && free(s));
    }

    @Test
    void moveIsRefusedOffTheMapOntoAnEntityOrWater() throws Exception {
        putPlayer(find(s -> s.getCoordinates().getLine() == 0 && free(s)));
        assertEquals(MOVE + "La case destination n'existe pas !", send("MOVE|TOP"));
        Direction tree = placeNextTo(s -> s.getEntity() != null && s.getEntity().getType() == TypeEntity.TREE);
        // Directions are sent by their enum name, so these names must match the protocol words
        // TOP, BOTTOM, LEFT and RIGHT.
        assertEquals(MOVE + "La case destination est occupée !", send("MOVE|" + tree));
        Direction water = placeNextTo(s -> s.getType() == TypeSquare.WATER);
        Coordinates before = player().getCordinates();
        assertEquals(MOVE + "Impossible de marcher sur ce terrain !", send("MOVE|" + water));
        // UP is not a direction, so the reply is a syntax error that quotes the argument. The
        // position taken before the water refusal must still hold after both refusals.
        assertEquals("NOK|ERREUR DE SYNTAXE : Impossible de comprendre : UP", send("MOVE|UP"));
        assertEquals(before, player().getCordinates());
    }

    @Test
    void buyAndSellAreRefused() throws Exception {
        // The player starts on the door square, where no trade is possible.
        assertEquals(TRADE + "Vous ne pouvez pas faire de transaction ici !", send("BUY|PARSNIPSEED|1"));
        assertEquals(TRADE + "Vous ne pouvez pas faire de transaction ici !", send("SELL|PARSNIPSEED|1"));
        // On a SALE square each reason is checked in turn: WOOD cannot be bought, GOLD cannot be
        // sold, a count is negative, a chicken costs more than the 500 starting gold, an egg is
        // not owned, and one seed more than the shop's stock is asked for.
        putPlayer(find(s -> holds(s, TypeEntity.SALE)));
        assertEquals(TRADE + "Ce produit ne peut pas être acheté !", send("BUY|WOOD|1"));
        assertEquals(TRADE + "Ce produit ne peut pas être vendu !", send("SELL|GOLD|1"));
        assertEquals(TRADE + "Vous ne pouvez pas acheter/vendre une quantité négative d'un produit !", send("BUY|PARSNIPSEED|-1"));
        assertEquals(TRADE + "Vous ne possédez pas assez d'or pour faire cet achat !", send("BUY|CHICKEN|1"));
        assertEquals(TRADE + "Vous ne possédez pas ce que vous voulez vendre !", send("SELL|EGG|1"));
        int stock = Pierre.getQuantity(TypeResource.PARSNIPSEED);
        assertEquals(TRADE + "Vous ne pouvez pas acheter autant de ce produit !", send("BUY|PARSNIPSEED|" + (stock + 1)));
        // A count that is not a number gives a syntax error that quotes the arguments joined by a
        // space.
        assertEquals("NOK|ERREUR DE SYNTAXE : Impossible de comprendre : PARSNIPSEED deux", send("BUY|PARSNIPSEED|deux"));
        // None of these refusals changed the gold or the shop's stock, and Pierre.buy itself
        // answers false for WOOD.
        assertEquals(500, player().getResourceQuantity(TypeResource.GOLD));
        assertEquals(stock, Pierre.getQuantity(TypeResource.PARSNIPSEED));
        assertFalse(Pierre.buy(TypeResource.WOOD, 1));
    }

    @Test
    void plantIsRefused() throws Exception {
        // WOOD is not a seed, and the door square is not loose dirt.
        assertEquals(SOW + "Qu'est-ce que vous voulez planter ?!", send("PLANT|WOOD"));
        assertEquals(SOW + "La terre n'est pas meuble ici !", send("PLANT|PARSNIPSEED"));
        putPlayer(dirt());
        assertEquals(SOW + "Vous n'avez pas de graine !", send("PLANT|PARSNIPSEED"));
        // With two seeds the first PLANT succeeds and the second is refused as occupied. A refusal
        // spends no seed, so 2 − 1 = 1 is left.
        player().addResource(TypeResource.CAULIFLOWERSEED, 2);
        assertEquals("OK", send("PLANT|CAULIFLOWERSEED"));
        assertEquals(SOW + "Il y a déjà une plante ici !", send("PLANT|CAULIFLOWERSEED"));
        assertEquals(1, player().getResourceQuantity(TypeResource.CAULIFLOWERSEED));
    }

    @Test
    void harvestAndCollectAreRefused() throws Exception {
        // HARVEST and COLLECT have nothing to take from an empty square. Off the top line, the
        // missing square gets its own reason.
        assertEquals(HARVEST + "Il n'y a rien à récolter ici !", send("HARVEST|TOP"));
        Direction empty = placeNextTo(FxTest::free);
        assertEquals(HARVEST + "Il n'y a rien à récolter ici !", send("HARVEST|" + empty));
        assertEquals(HARVEST + "Il n'y a rien à récolter ici !", send("COLLECT"));
        putPlayer(find(s -> s.getCoordinates().getLine() == 0 && free(s)));
        assertEquals(HARVEST + "La case destination n'existe pas !", send("HARVEST|TOP"));
        Square dirt = dirt();
        putPlayer(dirt);
        fx(() -> { dirt.setEntity(new ParsnipPlant(dirt, game)); return null; });
        // A parsnip plant that has just been set is not mature, so COLLECT is refused.
        assertEquals(HARVEST + "La plante n'est pas encore mature !", send("COLLECT"));
    }

    @Test
    void theCanHoldsTwentyWateringsAndFillsOnlyFromWater() throws Exception {
        // The square above the door is not water, so FILL|TOP is refused. A new game's can then
        // allows exactly 20 WATER replies before it runs dry, and one FILL from water makes WATER
        // work again.
        assertEquals("NOK|REMPLISSAGE IMPOSSIBLE : Il faut de l'eau pour remplir l'arrosoir !", send("FILL|TOP"));
        for (int i = 0; i < 20; i++)
            assertEquals("OK", send("WATER"));
        assertEquals("NOK|ARROSAGE IMPOSSIBLE : Plus assez d'eau dans l'arrosoir", send("WATER"));
        Direction water = placeNextTo(s -> s.getType() == TypeSquare.WATER);
        assertEquals("OK", send("FILL|" + water));
        assertEquals("OK", send("WATER"));
    }

    @Test
    void sleepIsRefusedOffTheDoor() throws Exception {
        putPlayer(dirt());
        // Off the door square, SLEEP is refused.
        assertEquals("NOK|DORMIR : Impossible de dormir ici !", send("SLEEP"));
    }

    @Test
    void buildIsRefused() throws Exception {
        // With no wood, BUILD is refused. With 100 wood, a tree square and a water square are each
        // refused for their own reason, and the wood stays at 100.
        Direction free = placeNextTo(FxTest::free);
        assertEquals(BUILD + "Vous n'avez pas assez de bois !", send("BUILD|" + free));
        player().addResource(TypeResource.WOOD, 100);
        Direction tree = placeNextTo(s -> holds(s, TypeEntity.TREE));
        assertEquals(BUILD + "La case destination est occupée !", send("BUILD|" + tree));
        Direction water = placeNextTo(s -> s.getType() == TypeSquare.WATER);
        assertEquals(BUILD + "Impossible de construire sur ce terrain !", send("BUILD|" + water));
        assertEquals(100, player().getResourceQuantity(TypeResource.WOOD));
    }

    @Test
    void putIsRefused() throws Exception {
        // A tree is not a machine. After a processor is built, PUT needs an egg. With two eggs the
        // first PUT loads one and the second is refused as full, leaving 2 − 1 = 1 egg.
        Direction tree = placeNextTo(s -> holds(s, TypeEntity.TREE));
        assertEquals(PUT + "Il n'y a pas de machine ici !", send("PUT|" + tree));
        Direction free = placeNextTo(FxTest::free);
        assertEquals(PUT + "La case destination n'existe pas !", send("PUT|" + free));
        player().addResource(TypeResource.WOOD, 100);
        assertEquals("OK", send("BUILD|" + free));
        assertEquals(PUT + "Vous n'avez pas d'oeuf !", send("PUT|" + free));
        player().addResource(TypeResource.EGG, 2);
        assertEquals("OK", send("PUT|" + free));
        assertEquals(PUT + "Il y a déjà un oeuf dans cette machine !", send("PUT|" + free));
        assertEquals(1, player().getResourceQuantity(TypeResource.EGG));
    }

    @Test
    void plantsGrowOnlyOnWateredDaysUpToTheirLastStage() throws Exception {
        Square dirt = dirt();
        // The sprite is found by its first image, PARSNIP, right after planting. Four dry nights
        // leave the plant immature. Six watered nights then make it mature, and its image stops at
        // PARSNIP5.
        Sprite sprite = fx(() -> {
            dirt.setEntity(new ParsnipPlant(dirt, game));
            for (int day = 0; day < 4; day++)
                game.sleep();
            return spriteShowing("PARSNIP");
        });
        assertFalse(dirt.getEntity().isMature());
        fx(() -> {
            for (int day = 0; day < 6; day++) {
                // The square is watered again before each night because a night dries it.
                dirt.setWatered(true);
                game.sleep();
            }
            return null;
        });
        assertTrue(dirt.getEntity().isMature());
        assertSame(ImageManager.getImage("PARSNIP5"), sprite.getImage());
    }

    @Test
    void eachChickenLaysOneOrTwoEggsNearItOnSleep() throws Exception {
        // Chicken positions are read before the night. EGG then lists two to four eggs, that is
        // four to eight numbers. Each egg must lie within two lines and two columns of one of the
        // chickens; e.g. a chicken at 10|12 allows an egg at 12|10 but not one at 13|12.
        fx(() -> { game.getMap().addChicken(); game.getMap().addChicken(); return null; });
        String[] chickens = send("CHICKEN").split("\\|");
        fx(() -> { game.sleep(); return null; });
        String[] eggs = send("EGG").split("\\|");
        assertTrue(eggs.length >= 4 && eggs.length <= 8);
        // Steps by 2 because each egg and each chicken is a line followed by a column.
        for (int egg = 0; egg < eggs.length; egg += 2) {
            boolean near = false;
            for (int chicken = 0; chicken < 4; chicken += 2)
                near |= Math.abs(Integer.parseInt(eggs[egg]) - Integer.parseInt(chickens[chicken])) <= 2
                        && Math.abs(Integer.parseInt(eggs[egg + 1]) - Integer.parseInt(chickens[chicken + 1])) <= 2;
            assertTrue(near);
        }
    }

    @Test
    void chickensWanderAsActionsPass() throws Exception {
        // COLLECT is sent only to make actions pass, and its reply is ignored. Up to 40 actions
        // may pass before the test gives up on seeing the CHICKEN reply change.
        fx(() -> { game.getMap().addChicken(); return null; });
        String start = send("CHICKEN");
        boolean moved = false;
        for (int i = 0; i < 40 && !moved; i++) {
            send("COLLECT");
            moved = !send("CHICKEN").equals(start);
        }
        assertTrue(moved);
    }

    @Test
    void anActiveProcessorGivesOneMayonnaiseThenStops() throws Exception {
        Square square = dirt();
        // An active processor is set by hand, then two nights pass. Only one mayonnaise comes out,
        // and the machine is off afterwards.
        fx(() -> {
            square.setEntity(new EggProcessor(square));
            square.getEntity().setActive(true);
            game.sleep();
            game.sleep();
            return null;
        });
        assertEquals(1, player().getResourceQuantity(TypeResource.MAYONNAISE));
        assertFalse(square.getEntity().isActive());
    }

    @Test
    void theShopRestocksEachNight() throws Exception {
        // With 500 + 1000 gold the player buys the shop's whole parsnip seed stock, and one more
        // is refused. After a night the stock is above zero again, so one more can be bought.
        putPlayer(find(s -> holds(s, TypeEntity.SALE)));
        player().addResource(TypeResource.GOLD, 1000);
        int stock = Pierre.getQuantity(TypeResource.PARSNIPSEED);
        assertEquals("OK", send("BUY|PARSNIPSEED|" + stock));
        assertEquals(TRADE + "Vous ne pouvez pas acheter autant de ce produit !", send("BUY|PARSNIPSEED|1"));
        fx(() -> { game.sleep(); return null; });
        assertNotEquals(0, Pierre.getQuantity(TypeResource.PARSNIPSEED));
        assertEquals("OK", send("BUY|PARSNIPSEED|1"));
    }

    @Test
    void theMapOfASeedHasItsSizeOneDoorAndSixtyTrees() throws Exception {
        // The map is 50 × 50 with no missing square, exactly one door and 60 trees, and the player
        // starts on the door. A second game from the same seed prints the same map.
        assertEquals(50, game.getMap().getWidth());
        assertEquals(50, game.getMap().getHeigth());
        int doors = 0, trees = 0;
        for (int line = 0; line < 50; line++)
            for (int column = 0; column < 50; column++) {
                assertNotNull(square(line, column));
                doors += holds(square(line, column), TypeEntity.DOOR) ? 1 : 0;
                trees += holds(square(line, column), TypeEntity.TREE) ? 1 : 0;
            }
        assertEquals(1, doors);
        assertEquals(60, trees);
        assertSame(game.getMap().getDoorSquare(), playerSquare());
        String map = game.getMap().toString();
        newGame(SEED);
        assertEquals(map, game.getMap().toString());
    }
}
