/*
 * Checks each query and action of the protocol on a fresh game from SEED, built through FxTest so
 * the map view's three layers follow the model. Each test sets up squares, resources or the
 * player's place, sends one line, then checks both model and view. Layer 0 holds one SquareHCI per
 * square in line order, layer 1 holds the entity sprites, whose count rises or falls with
 * entities, and layer 2 holds the action icons.
 */
package velbetix.network.interpertor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import velbetix.FxTest;
import velbetix.controlers.Direction;
import velbetix.ihm.ressources.ImageManager;
import velbetix.ihm.screens.mainscreen.squares.SquareHCI;
import velbetix.ihm.sprites.Sprite;
import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.entities.lowerentities.Egg;
import velbetix.model.map.entities.lowerentities.EggProcessor;
import velbetix.model.map.entities.lowerentities.ParsnipPlant;
import velbetix.model.map.resources.Pierre;
import velbetix.model.map.resources.TypeResource;
import velbetix.model.map.square.Square;
import velbetix.model.map.square.TypeSquare;
import velbetix.model.tools.Coordinates;

/**
 * Jobs 9 to 23: each query and action sent through the Interpretor to a game whose view is built
 * as MainScreen builds it.
 */
class CommandsTest extends FxTest {

    @BeforeEach
    void setUp() throws Exception {
        newGame(SEED);
    }

    private int index(Square square) {
        return square.getCoordinates().getLine() * 50 + square.getCoordinates().getColumn();
    }

    private int entitySprites() throws Exception {
        return fx(() -> layer(1).getChildren().size());
    }

    private Square freeDirt() {
        return find(s -> s.getType() == TypeSquare.DIRT && free(s));
    }

    /**
     * The square next to the player's current position in that direction.
     */
    private Square neighbour(Direction direction) {
        Coordinates coo = player().getCordinates().neighbour(direction);
        return square(coo.getLine(), coo.getColumn());
    }

    @Test
    void mapIsSentLineByLine() throws Exception {
        // The MAP reply has one character per square, 50 × 50 = 2500, drawn only from H, T, E, D,
        // M and A. The test pins D on the player's start square, A on a tree, E on water and T on
        // free dirt.
        String map = send("MAP");
        assertEquals(2500, map.length());
        assertTrue(map.matches("[HTEDMA]+"));
        assertEquals('D', map.charAt(index(playerSquare())));
        assertEquals('A', map.charAt(index(find(s -> holds(s, TypeEntity.TREE)))));
        assertEquals('E', map.charAt(index(find(s -> s.getType() == TypeSquare.WATER))));
        assertEquals('T', map.charAt(index(freeDirt())));
    }

    @Test
    void storeSendsTheSeedStock() throws Exception {
        // STORE gives the shop's parsnip seed stock, a bar, then its cauliflower seed stock.
        assertEquals(Pierre.getQuantity(TypeResource.PARSNIPSEED) + "|" + Pierre.getQuantity(TypeResource.CAULIFLOWERSEED), send("STORE"));
    }

    @Test
    void chickenSendsEachChickenAsLineAndColumn() throws Exception {
        // With no chicken the reply is empty. With two chickens it is four numbers, and each line
        // and column pair points at a square whose upper entity is a chicken.
        assertEquals("", send("CHICKEN"));
        fx(() -> { game.getMap().addChicken(); game.getMap().addChicken(); return null; });
        String[] values = send("CHICKEN").split("\\|");
        assertEquals(4, values.length);
        for (int i = 0; i < 4; i += 2) {
            Square square = square(Integer.parseInt(values[i]), Integer.parseInt(values[i + 1]));
            assertEquals(TypeEntity.CHICKEN, square.getUpperEntity().getType());
        }
    }

    @Test
    void eggSendsEachEggAsLineAndColumn() throws Exception {
        Square first = freeDirt();
        // The second egg lies at least two lines below the first, and the expected reply lists the
        // upper egg first as line|column|line|column.
        Square second = find(s -> free(s) && s.getCoordinates().getLine() > first.getCoordinates().getLine() + 1);
        fx(() -> { first.setEntity(new Egg(first, game)); second.setEntity(new Egg(second, game)); return null; });
        assertEquals(first.getCoordinates().getLine() + "|" + first.getCoordinates().getColumn() + "|"
                + second.getCoordinates().getLine() + "|" + second.getCoordinates().getColumn(), send("EGG"));
    }

    @Test
    void moveStepsThePlayerAndWalksItsSprite() throws Exception {
        Coordinates door = player().getCordinates();
        // The first entity sprite that isFront is taken as the one that moves. MOVE|BOTTOM must
        // move the player one line down, hand the upper entity from the door square to the new
        // square and raise the sprite's altitude by one. After 800 ms the sprite must have a y
        // shift of 100.0.
        Sprite sprite = fx(() -> (Sprite) layer(1).getChildren().filtered(n -> ((Sprite) n).isFront()).get(0));
        int altitude = sprite.getAltitude();
        assertEquals("OK", send("MOVE|BOTTOM"));
        assertEquals(new Coordinates(door.getLine() + 1, door.getColumn()), player().getCordinates());
        assertSame(player(), square(door.getLine() + 1, door.getColumn()).getUpperEntity());
        assertNull(square(door.getLine(), door.getColumn()).getUpperEntity());
        assertEquals(altitude + 1, sprite.getAltitude());
        Thread.sleep(800);
        assertEquals(100.0, fx(() -> sprite.getyDecalage().get()));
    }

    @Test
    void harvestHitsThenFellsTheTree() throws Exception {
        Direction direction = placeNextTo(s -> holds(s, TypeEntity.TREE));
        Square tree = neighbour(direction);
        int sprites = entitySprites();
        // The reply and the icon count run in one JavaFX task, so no other queued task runs
        // between them. The first hit only shows one icon and keeps the tree's sprite. The second
        // hit removes the tree and its sprite, and the two hits together give 12 wood.
        assertEquals(1, (int) fx(() -> { assertEquals("OK", reply("HARVEST|" + direction)); return layer(2).getChildren().size(); }));
        assertEquals(sprites, entitySprites());
        assertEquals("OK", send("HARVEST|" + direction));
        assertNull(tree.getEntity());
        assertEquals(sprites - 1, entitySprites());
        assertEquals(12, player().getResourceQuantity(TypeResource.WOOD));
    }

    @Test
    void collectHarvestsAMaturePlantThenAnEgg() throws Exception {
        Square dirt = freeDirt();
        putPlayer(dirt);
        // Four nights, each after watering, make the parsnip mature. COLLECT then gives 2 mature
        // parsnips and removes the plant and its sprite. Collecting an egg afterwards gives 1 egg.
        fx(() -> {
            dirt.setEntity(new ParsnipPlant(dirt, game));
            for (int day = 0; day < 4; day++) {
                dirt.setWatered(true);
                game.sleep();
            }
            return null;
        });
        int sprites = entitySprites();
        assertEquals("OK", send("COLLECT"));
        assertEquals(2, player().getResourceQuantity(TypeResource.PARSNIPMATURE));
        assertNull(dirt.getEntity());
        assertEquals(sprites - 1, entitySprites());
        fx(() -> { dirt.setEntity(new Egg(dirt, game)); return null; });
        assertEquals("OK", send("COLLECT"));
        assertEquals(1, player().getResourceQuantity(TypeResource.EGG));
        assertNull(dirt.getEntity());
    }

    @Test
    void buyTakesGoldForSeedsAndChickens() throws Exception {
        putPlayer(find(s -> holds(s, TypeEntity.SALE)));
        int stock = Pierre.getQuantity(TypeResource.PARSNIPSEED);
        // Two parsnip seeds cost 500 − 460 = 40 gold, 20 each, and leave the shop two fewer. Then
        // 460 + 540 = 1000 gold buys exactly one chicken, which counts as a resource and also
        // appears on the map with one more sprite.
        assertEquals("OK", send("BUY|PARSNIPSEED|2"));
        assertEquals(2, player().getResourceQuantity(TypeResource.PARSNIPSEED));
        assertEquals(460, player().getResourceQuantity(TypeResource.GOLD));
        assertEquals(stock - 2, Pierre.getQuantity(TypeResource.PARSNIPSEED));

        player().addResource(TypeResource.GOLD, 540);
        int sprites = entitySprites();
        assertEquals("OK", send("BUY|CHICKEN|1"));
        assertEquals(0, player().getResourceQuantity(TypeResource.GOLD));
        assertEquals(1, player().getResourceQuantity(TypeResource.CHICKEN));
        assertTrue(send("CHICKEN").matches("\\d+\\|\\d+"));
        assertEquals(sprites + 1, entitySprites());
    }

    @Test
    void sellGivesGold() throws Exception {
        putPlayer(find(s -> holds(s, TypeEntity.SALE)));
        player().addResource(TypeResource.PARSNIPMATURE, 3);
        // Three mature parsnips at 35 each: 500 + 105 = 605 gold.
        assertEquals("OK", send("SELL|PARSNIPMATURE|3"));
        assertEquals(0, player().getResourceQuantity(TypeResource.PARSNIPMATURE));
        assertEquals(500 + 3 * 35, player().getResourceQuantity(TypeResource.GOLD));
    }

    @Test
    void plantPutsAPlantOnTheDirt() throws Exception {
        Square dirt = freeDirt();
        putPlayer(dirt);
        player().addResource(TypeResource.PARSNIPSEED, 1);
        int sprites = entitySprites();
        // Planting spends the seed, puts a parsnip plant on the dirt and adds one sprite.
        assertEquals("OK", send("PLANT|PARSNIPSEED"));
        assertEquals(TypeEntity.PARSNIPPLANT, dirt.getEntity().getType());
        assertEquals(0, player().getResourceQuantity(TypeResource.PARSNIPSEED));
        assertEquals(sprites + 1, entitySprites());
    }

    @Test
    void fillShowsTheCanIcon() throws Exception {
        Direction direction = placeNextTo(s -> s.getType() == TypeSquare.WATER);
        // Filling from water shows one icon, which is read in the same JavaFX task as the reply.
        assertEquals(1, (int) fx(() -> { assertEquals("OK", reply("FILL|" + direction)); return layer(2).getChildren().size(); }));
    }

    @Test
    void waterWetsTheSquareAndShowsIt() throws Exception {
        Square dirt = freeDirt();
        putPlayer(dirt);
        // The square's ground view, found by index. Dry, it shows Dirt1. After WATER it shows
        // Dirt1Water, the key with Water appended as in SquareHCI.setWatered, and one icon
        // appears.
        SquareHCI view = fx(() -> (SquareHCI) layer(0).getChildren().get(index(dirt)));
        assertSame(ImageManager.getImage("Dirt1"), view.getImage());
        assertEquals(1, (int) fx(() -> { assertEquals("OK", reply("WATER")); return layer(2).getChildren().size(); }));
        assertTrue(dirt.isWatered());
        assertSame(ImageManager.getImage("Dirt1Water"), view.getImage());
    }

    @Test
    void sleepStartsANewDay() throws Exception {
        // A watered parsnip, a chicken and an active processor on another free square are set up
        // before one night. The player is put on the door square, where SLEEP is accepted.
        Square door = playerSquare();
        Square dirt = freeDirt();
        SquareHCI view = fx(() -> (SquareHCI) layer(0).getChildren().get(index(dirt)));
        Sprite plant = fx(() -> {
            dirt.setEntity(new ParsnipPlant(dirt, game));
            dirt.setWatered(true);
            game.getMap().addChicken();
            return spriteShowing("PARSNIP");
        });
        Square machine = find(s -> free(s) && s != dirt);
        fx(() -> { machine.setEntity(new EggProcessor(machine)); machine.getEntity().setActive(true); return null; });
        int sprites = entitySprites();
        putPlayer(door);

        assertEquals("OK", send("SLEEP"));
        // After the night the plant shows PARSNIP2, and the ground is dry again and shows Dirt1.
        assertSame(ImageManager.getImage("PARSNIP2"), plant.getImage());
        assertFalse(dirt.isWatered());
        assertSame(ImageManager.getImage("Dirt1"), view.getImage());
        // EGG gives a line and a column per egg, so half the values is the egg count; e.g. 4
        // values means 2 eggs. Each new egg adds one sprite, the processor has made one
        // mayonnaise, and it is off.
        int eggs = send("EGG").split("\\|").length / 2;
        assertTrue(eggs >= 1 && eggs <= 2);
        assertEquals(sprites + eggs, entitySprites());
        assertEquals(1, player().getResourceQuantity(TypeResource.MAYONNAISE));
        assertFalse(machine.getEntity().isActive());
    }

    @Test
    void buildPutsAnEggProcessor() throws Exception {
        // Building next to the player spends all 100 wood, puts a processor on the square and adds
        // one sprite.
        Direction direction = placeNextTo(FxTest::free);
        player().addResource(TypeResource.WOOD, 100);
        int sprites = entitySprites();
        assertEquals("OK", send("BUILD|" + direction));
        assertEquals(TypeEntity.EGGPROCESSOR, neighbour(direction).getEntity().getType());
        assertEquals(0, player().getResourceQuantity(TypeResource.WOOD));
        assertEquals(sprites + 1, entitySprites());
    }

    @Test
    void putTurnsTheProcessorOn() throws Exception {
        Direction direction = placeNextTo(FxTest::free);
        player().addResource(TypeResource.WOOD, 100);
        player().addResource(TypeResource.EGG, 1);
        assertEquals("OK", send("BUILD|" + direction));
        // The processor's sprite is found by its off image before PUT. After PUT the sprite shows
        // EggProcessorOn, the egg is spent and the machine is active.
        Sprite sprite = fx(() -> spriteShowing("EggProcessor"));
        assertEquals("OK", send("PUT|" + direction));
        assertTrue(neighbour(direction).getEntity().isActive());
        assertEquals(0, player().getResourceQuantity(TypeResource.EGG));
        assertSame(ImageManager.getImage("EggProcessorOn"), sprite.getImage());
    }
}
