package velbetix;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

import velbetix.ihm.MainWindows;

/**
 * Classe principale du jeu : ouvre la fenêtre qui contient la MainWindows.
 */
public class VelbeTix extends Application {
    private static Stage stage;

    @Override
    public void start(Stage primaryStage) {
        stage = primaryStage;
        stage.setScene(new MainWindows(new Pane()));
        stage.show();
    }

    /**
     * Termine le programme.
     */
    public static void exit() {
        Platform.exit();
    }

    /**
     * La triche : élargit la fenêtre d'un pixel puis la remet, pour que le nouvel écran soit mis
     * en page à la taille de la fenêtre.
     */
    public static void cheat() {
        if (stage != null && stage.isShowing()) {
            stage.setWidth(stage.getWidth() + 1);
            stage.setWidth(stage.getWidth() - 1);
        }
    }

    public static void main(String[] args) {
        launch(args);
    }
}
