package velbetix;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.layout.Pane;
import org.junit.jupiter.api.BeforeAll;

import velbetix.controlers.Direction;
import velbetix.exceptions.ExceptionStardewValley;
import velbetix.ihm.ressources.ImageManager;
import velbetix.ihm.screens.mainscreen.mappanels.MapPane;
import velbetix.ihm.screens.mainscreen.mappanels.MapScrollPane;
import velbetix.ihm.sprites.Sprite;
import velbetix.model.Game;
import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.entities.upperentities.Player;
import velbetix.model.map.square.Square;
import velbetix.model.tools.Coordinates;
import velbetix.network.interpertor.Interpretor;

/**
 * Starts the JavaFX toolkit once, builds a game as MainScreen does (a Game, then its
 * MapScrollPane, which registers the controlers and observers) and sends commands as
 * NetworkLayer does.
 */
public abstract class FxTest {
    protected static final int SEED = "Game Seed".hashCode();

    protected Game game;
    protected MapPane mapPane;

    @BeforeAll
    static void startToolkit() {
        try {
            Platform.startup(() -> { });
        } catch (IllegalStateException alreadyStarted) {
        }
        Platform.setImplicitExit(false);
    }

    /** Runs the call on the JavaFX thread and waits for it. */
    protected static <T> T fx(Callable<T> call) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(call.call());
            } catch (Throwable ex) {
                result.completeExceptionally(ex);
            }
        });
        return result.get(30, TimeUnit.SECONDS);
    }

    protected void newGame(int seed) throws Exception {
        fx(() -> {
            game = new Game(seed);
            mapPane = (MapPane) new MapScrollPane(game).getContent();
            return null;
        });
    }

    /** The reply NetworkLayer would send for this line; on the JavaFX thread. */
    protected String reply(String message) {
        try {
            return Interpretor.get().execute(message, game);
        } catch (ExceptionStardewValley ex) {
            return "NOK|" + ex.getMessageToSend();
        }
    }

    protected String send(String message) throws Exception {
        return fx(() -> reply(message));
    }

    protected Player player() {
        return game.getPlayer();
    }

    protected Square square(int line, int column) {
        return game.getMap().getSquare(line, column);
    }

    protected Square playerSquare() {
        return square(player().getCordinates().getLine(), player().getCordinates().getColumn());
    }

    /** First square, line by line, that matches. */
    protected Square find(Predicate<Square> test) {
        for (int line = 0; line < 50; line++)
            for (int column = 0; column < 50; column++)
                if (test.test(square(line, column)))
                    return square(line, column);
        throw new AssertionError("no such square");
    }

    /** Puts the player on the square with the model's own calls. */
    protected void putPlayer(Square target) {
        playerSquare().setUpperEntity(null);
        player().setSquare(target);
        target.setUpperEntity(player());
    }

    /**
     * Puts the player on a free square beside one that matches and gives the direction of that
     * one.
     */
    protected Direction placeNextTo(Predicate<Square> target) {
        for (int line = 0; line < 50; line++)
            for (int column = 0; column < 50; column++) {
                Square place = square(line, column);
                if (place.isAccessible() && place.getEntity() == null)
                    for (Direction direction : Direction.values()) {
                        Coordinates near = place.getCoordinates().neighbour(direction);
                        Square next = square(near.getLine(), near.getColumn());
                        if (next != null && target.test(next)) {
                            putPlayer(place);
                            return direction;
                        }
                    }
            }
        throw new AssertionError("no such place");
    }

    protected static boolean free(Square square) {
        return square.isAccessible() && square.getEntity() == null;
    }

    protected static boolean holds(Square square, TypeEntity type) {
        return square.getEntity() != null && square.getEntity().getType() == type;
    }

    /** 0 the ground, 1 the entities, 2 the icons. */
    protected Pane layer(int index) {
        return (Pane) mapPane.getChildren().get(index);
    }

    /** The entity sprite that shows this image; on the JavaFX thread. */
    protected Sprite spriteShowing(String imageKey) {
        return (Sprite) layer(1).getChildren().filtered(n -> ((Sprite) n).getImage() == ImageManager.getImage(imageKey)).get(0);
    }

    /** The first node of this type in the tree under parent. */
    protected static <T> T lookup(Parent parent, Class<T> type) {
        for (Node child : parent.getChildrenUnmodifiable()) {
            if (type.isInstance(child))
                return type.cast(child);
            if (child instanceof Parent) {
                T found = lookup((Parent) child, type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
