/*
 * Drives the network turns with a JavaFX Timeline that calls nextAction on each tick until
 * communication ends. One static instance exists at a time. instanciate blocks in askConnection
 * until a client connects, and startGame must follow it, because startGame reads the instance.
 */
package velbetix.network;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.util.Duration;

import velbetix.ihm.SettingsIHM;
import velbetix.model.Game;

public class TimeManager {

    private static TimeManager instance;

    private Game game;
    private Timeline timer;
    private NetworkLayer network;
    private boolean isComEnded;


    private TimeManager(Game game) throws IOException {
        this.game = game;
        timer = new Timeline();
        // The tick period is the speed setting times 750 ms; for example, a setting of 2 gives
        // 1500 ms per turn.
        timer.getKeyFrames().add(new KeyFrame(Duration.millis(SettingsIHM.getModSpeed() * 750), event -> tik()));
        timer.setCycleCount(Timeline.INDEFINITE);

        network = new NetworkLayer(game);
        network.askConnection();
    }

    public static void instanciate(Game game) throws IOException {
        // The old clock stops too, or it would tick on and keep the old game alive.
        if (instance != null) {
            instance.timer.stop();
        }
        // Closing the previous layer also frees port 1234 before the new layer binds it.
        if (instance != null && instance.network != null) {
            instance.network.end();
        }
        instance = new TimeManager(game);
    }

    private void tik() {
        try {
            // endCommunication sets this flag and also nulls network, so the check keeps tik from
            // touching a dropped layer.
            if (!isComEnded) {
                network.nextAction();
            }
        } catch (IOException ex) {
            stop();
        }

    }

    public static void startGame() {
        instance.timer.play();
    }

    public static void stop() {
        try {
            // NetworkLayer.end closes the sockets and then calls endCommunication.
            instance.network.end();
        } catch (IOException ex) {
            Logger.getLogger(TimeManager.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void endCommunication() {
        instance.isComEnded = true;
        instance.network = null;
    }

}
