/*
 * Builds the game screen for one seed: it creates the Game model and lays a MapScrollPane and a
 * SidePane side by side in this HBox. It then hands the game to TimeManager and starts it. Key
 * presses reach the map through this screen, which passes each one on to the map view.
 */
package velbetix.ihm.screens.mainscreen;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.scene.input.KeyEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;

import velbetix.ihm.AbstractScreen;
import velbetix.ihm.MainWindows;
import velbetix.ihm.screens.mainscreen.mappanels.MapScrollPane;
import velbetix.ihm.screens.mainscreen.sidepanels.SidePane;
import velbetix.model.Game;
import velbetix.network.TimeManager;

/**
 * Classe correspondant au MainScreen du Jeu.
 * Place le sidePane et le mapPane
 */
public class MainScreen extends HBox implements AbstractScreen {
    private MainWindows scene;
    private MapScrollPane mapPane;
    private Pane sidePane;
    private Game game;
    private int seed;

    /**
     * Contructeur MainScreen
     *
     * @param scene
     * @param seed
     */
    public MainScreen(MainWindows scene, int seed) {
        this.scene = scene;
        this.seed = seed;
        // The seed is kept so that clone can rebuild the same starting Game.
        game = new Game(seed);
        try {
            mapPane = new MapScrollPane(game);
            // The map and side panes share the width 8:2, so a 1000 px wide screen gives 800 px
            // and 200 px; both follow the full height.
            mapPane.prefWidthProperty().bind(widthProperty().multiply(8).divide(10));
            mapPane.prefHeightProperty().bind(heightProperty());
            mapPane.setStyle("-fx-background-color:black");
            
            sidePane = new SidePane(game, scene, this);
            sidePane.prefWidthProperty().bind(widthProperty().multiply(2).divide(10));
            sidePane.prefHeightProperty().bind(heightProperty());

            getChildren().addAll(mapPane, sidePane);
            requestFocus();
            // TimeManager receives the game before startGame is called, and both calls happen only
            // once the panes are built and added.
            TimeManager.instanciate(game);
            TimeManager.startGame();
        } catch (IOException ex) {
            Logger.getLogger(MainScreen.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Fonction de clonage
     *
     * @return
     */
    @Override
    public MainScreen clone() {
        // Produces a fresh screen with a new Game from the same seed rather than sharing this
        // one's state; building it also instantiates and starts TimeManager again.
        return new MainScreen(scene, seed);
    }

    /**
     * Gestion de l'appui sur une touche
     *
     * @param ke
     */
    @Override
    public void actionOnKeyPress(KeyEvent ke) {
        mapPane.actionOnKeyPress(ke);
    }
}
