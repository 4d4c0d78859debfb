/*
 * Drives the real window end to end. It starts VelbeTix on a new Stage, waits for the title screen
 * to fade in, types a seed and presses New, then plays a short session as the AI with AiClient on
 * the test thread. Next it checks the game screen and presses Reset for a second session. Every
 * read or change of nodes goes through fx, so it runs on the JavaFX thread.
 */
package velbetix.ihm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.ScrollEvent;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

import velbetix.AiClient;
import velbetix.FxTest;
import velbetix.VelbeTix;
import velbetix.ihm.ressources.ImageManager;
import velbetix.ihm.screens.mainscreen.MainScreen;
import velbetix.ihm.screens.mainscreen.mappanels.MapPane;
import velbetix.ihm.screens.mainscreen.sidepanels.ItemPane;
import velbetix.ihm.screens.titlescreen.TitleScreen;
import velbetix.ihm.screens.titlescreen.buttons.ButtonTitleScreenExit;
import velbetix.ihm.screens.titlescreen.buttons.ButtonTitleScreenNew;
import velbetix.ihm.screens.titlescreen.buttons.ButtonTitleScreenReset;
import velbetix.ihm.sprites.Sprite;
import velbetix.model.Game;

/**
 * Jobs 1, 2, 3, 5 and 6: the window, the title screen and its looping animations, New with a
 * typed seed, the game screen and Reset. Exit ends the JVM and is left to a run by hand.
 */
class ScreensTest extends FxTest {

    /**
     * Builds a vertical wheel event that uses deltaY both as the scroll and as the total delta; a
     * negative deltaY is a scroll down.
     */
    private static ScrollEvent wheel(double deltaY) {
        return new ScrollEvent(ScrollEvent.SCROLL, 0, 0, 0, 0, false, false, false, false, false, false, 0, deltaY, 0, deltaY,
                ScrollEvent.HorizontalTextScrollUnits.NONE, 0, ScrollEvent.VerticalTextScrollUnits.NONE, 0, 0, null);
    }

    @Test
    void aLoopStartedOffItsFirstFrameEndsEachCycleOnIt() throws Exception {
        // The sprite starts on LogoFHG2, which is not one of the loop's two frames. After 1500 ms
        // the test expects the loop's first frame, LogoFHG1, and an x shift of 4.0.
        Sprite leaf = fx(() -> {
            Sprite sprite = new Sprite("LogoFHG2");
            sprite.createAnimation("loop").set(10, 1, 0, "LogoFHG1", "LogoFHG3");
            sprite.playAnimationLoop("loop", 1000);
            return sprite;
        });
        Thread.sleep(1500);
        assertEquals(4.0, fx(leaf.getxDecalage()::get));
        assertSame(ImageManager.getImage("LogoFHG1"), fx(leaf::getImage));
    }

    @Test
    void newStartsTheTypedSeedsGameAndResetStartsItAfresh() throws Exception {
        // Calls VelbeTix.start directly on a new Stage, so the test holds the stage and can close
        // it at the end.
        Stage stage = fx(() -> {
            Stage window = new Stage();
            new VelbeTix().start(window);
            return window;
        });
        MainWindows scene = (MainWindows) stage.getScene();
        assertEquals(1280, scene.getWidth());
        assertEquals(800, scene.getHeight());
        TitleScreen title = fx(() -> lookup(scene.getRoot(), TitleScreen.class));
        ButtonTitleScreenNew newButton = lookup(title, ButtonTitleScreenNew.class);
        TextField seed = lookup(title, TextField.class);
        // The New button starts at opacity 0. The loop below waits up to 80 × 250 ms = 20 s for
        // the seed field to fade in, and then all three title controls must be fully opaque.
        assertEquals(0.0, fx(newButton::getOpacity));
        for (int wait = 0; wait < 80 && fx(seed::getOpacity) < 1; wait++)
            Thread.sleep(250);
        assertEquals(1.0, fx(newButton::getOpacity));
        assertEquals(1.0, fx(() -> lookup(title, ButtonTitleScreenExit.class).getOpacity()));
        assertEquals(1.0, fx(seed::getOpacity));

        // The expected map comes from a separate Game built on "Ferme".hashCode(), so a matching
        // MAP reply proves that New used the typed text as its seed.
        String map = fx(() -> {
            seed.setText("Ferme");
            return new Game("Ferme".hashCode()).getMap().toString();
        });
        // Posted without waiting, so the test thread can go on to connect. AiClient retries for up
        // to 200 × 100 ms until the game listens on port 1234.
        Platform.runLater(newButton::onClickEvent);
        try (AiClient ai = new AiClient()) {
            assertEquals("START", ai.read());
            assertEquals(map, ai.ask("MAP"));
            assertEquals("OK", ai.ask("MOVE|BOTTOM"));
            // After one step down from the start square, SLEEP is refused.
            assertEquals("NOK|DORMIR : Impossible de dormir ici !", ai.ask("SLEEP"));
            assertEquals("END", ai.ask("END"));
        }

        MainScreen game = fx(() -> lookup(scene.getRoot(), MainScreen.class));
        assertNull(fx(() -> lookup(scene.getRoot(), TitleScreen.class)));
        MapPane mapPane = lookup(game, MapPane.class);
        ItemPane gold = lookup(game, ItemPane.class);
        // The first Pane under the map pane holds one view per square: 50 × 50 = 2500.
        assertEquals(2500, fx(() -> lookup(mapPane, Pane.class).getChildren().size()));
        assertEquals(9, fx(() -> gold.getParent().getChildrenUnmodifiable().size()));
        assertEquals("500", fx(() -> lookup(gold, Label.class).getText()));
        // One scroll down gives 21, and two scrolls up after it give 20, not 19.
        assertEquals(21, (int) fx(() -> { Event.fireEvent(mapPane, wheel(-40)); return mapPane.getPerMap(); }));
        assertEquals(20, (int) fx(() -> { Event.fireEvent(mapPane, wheel(40)); Event.fireEvent(mapPane, wheel(40)); return mapPane.getPerMap(); }));

        // Reset opens a new connection with the same seed and the same MAP. This time SLEEP is
        // accepted, because the fresh game puts the player back on the door square where a game
        // starts.
        Platform.runLater(lookup(game, ButtonTitleScreenReset.class)::onClickEvent);
        try (AiClient ai = new AiClient()) {
            assertEquals("START", ai.read());
            assertEquals(map, ai.ask("MAP"));
            assertEquals("OK", ai.ask("SLEEP"));
            assertEquals("END", ai.ask("END"));
        }
        // After the reset a different MainScreen is in the scene.
        assertNotSame(game, fx(() -> lookup(scene.getRoot(), MainScreen.class)));
        fx(() -> { stage.close(); return null; });
    }
}
