/*
 * Tests the AI protocol in two ways. One test starts the real server through TimeManager and talks
 * to it on port 1234 with AiClient. The other sends lines straight to the Interpretor through
 * FxTest.send to check argument counts.
 */
package velbetix.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.io.UncheckedIOException;

import javafx.application.Platform;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import velbetix.AiClient;
import velbetix.FxTest;

/**
 * Jobs 7 and 8: the exchange with the AI over port 1234, and the interpreter's argument counts.
 */
class ProtocolTest extends FxTest {

    @BeforeEach
    void setUp() throws Exception {
        newGame(SEED);
    }

    @Test
    void theGameAnswersEachLineUntilEnd() throws Exception {
        int line = player().getCordinates().getLine();
        // Posted without waiting, so the test thread can connect. The checked IOException is
        // wrapped because a Runnable cannot throw it.
        Platform.runLater(() -> {
            try {
                TimeManager.instanciate(game);
                TimeManager.startGame();
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
        });
        try (AiClient ai = new AiClient()) {
            assertEquals("START", ai.read());
            assertEquals("NOK|ERREUR RESEAU : Commande inconnue : FOO", ai.ask("FOO"));
            assertEquals("OK", ai.ask("MOVE|BOTTOM"));
            assertEquals("END", ai.ask("END"));
            // After END the game closes the connection, so the next read gives null. The accepted
            // MOVE moved this game's player one line down.
            assertNull(ai.read());
        }
        assertEquals(line + 1, player().getCordinates().getLine());
    }

    @Test
    void eachCommandRefusesAWrongNumberOfArguments() throws Exception {
        // Each line has one argument too many or too few. The reply names only the command word,
        // which is the text before the first bar.
        for (String command : new String[] {"MAP|1", "STORE|1", "CHICKEN|1", "EGG|1", "COLLECT|1", "WATER|1", "SLEEP|1",
                "MOVE", "HARVEST", "FILL", "PLANT", "BUILD", "PUT|TOP|1", "BUY|CHICKEN", "SELL|EGG|1|2"})
            assertEquals("NOK|ERREUR RESEAU : Mauvais nombre d'argument pour la commande " + command.split("\\|")[0], send(command));
    }
}
