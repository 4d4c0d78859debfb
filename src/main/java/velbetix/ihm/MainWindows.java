package velbetix.ihm;

import javafx.beans.binding.Bindings;
import javafx.beans.value.ObservableValue;
import javafx.scene.Scene;
import javafx.scene.layout.Pane;
import javafx.scene.layout.StackPane;
import javafx.scene.shape.Rectangle;

import velbetix.VelbeTix;
import velbetix.ihm.screens.titlescreen.TitleScreen;

/**
 * Classe principale qui contient la fenêtre principale (ou main windows). Elle contient un stackpane central au quel on rajoute notre fond en fonction des écrans.
 * Permet également de module constement la vue selon la fenêtre du joueur afi de toujours avoir le rathio 16:9
 */
public class MainWindows extends Scene
{
    private Pane root;
    private Pane mainPane;
    private AbstractScreen screen;

    /**
     * Cree une instance de la fenêtre principales devant contenir le mainPane.
     * Bind son contenu.
     * Permet de module constement la vue selon la fenêtre du joueur afi de toujours avoir le ration 16:9
     * @param root le fond d'écran
     */
    public MainWindows(Pane root)
    {
        super(root, 1280, 800);
        this.root = root;
        this.root.setStyle("-fx-focus-color: transparent;-fx-background-color:black;");

        mainPane = new StackPane()
        {
            @Override
            protected double computePrefWidth(double height)
            {
                return Math.min(MainWindows.this.widthProperty().get(), MainWindows.this.heightProperty().get());
            }
        };
        mainPane.setPrefHeight(800);
        mainPane.setPrefWidth(1250);
        // The pane fills the window width unless that would exceed 16:9 at the window height.
        // Example: a 1280x800 window gives min(1280, 800*16/9≈1422) = 1280.
        mainPane.prefWidthProperty().bind(Bindings.min(widthProperty(), heightProperty().multiply(16).divide(9)));
        // Height always follows width at 9/16, so a width of 1280 gives 720.
        mainPane.prefHeightProperty().bind(mainPane.widthProperty().multiply(9).divide(16));
        mainPane.translateXProperty().bind(widthProperty().subtract(mainPane.widthProperty()).divide(2));
        // Centres the pane vertically. With 1280x720 in an 800-high window the offset is
        // (800-720)/2 = 40, leaving black bands.
        mainPane.translateYProperty().bind(heightProperty().subtract(mainPane.heightProperty()).divide(2));
        mainPane.setStyle("-fx-background-color:white");
        this.root.getChildren().add(mainPane);
        // The clip follows the pane size, so children are not drawn outside the 16:9 area.
        Rectangle outputClip = new Rectangle();
        outputClip.widthProperty().bind(mainPane.widthProperty());
        outputClip.heightProperty().bind(mainPane.heightProperty());
        mainPane.setClip(outputClip);

        // The title screen comes first; its New button starts the game of the seed typed there.
        TitleScreen screen = new TitleScreen(this);
        switchPane(screen, screen);
    }

    /**
     * Remplace le contenu du mainPane par le nouveau screen, mémorise l'écran courant et applique la triche
     * @param newPane le nouveau screen
     * @param screen un screen
     */
    public final void switchPane(Pane newPane, AbstractScreen screen)
    {
        // Clearing first leaves only the new screen in mainPane.
        mainPane.getChildren().clear();
        mainPane.getChildren().add(newPane);
        this.screen = screen;
        VelbeTix.cheat();
    }
}
