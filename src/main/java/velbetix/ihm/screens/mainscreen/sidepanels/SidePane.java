package velbetix.ihm.screens.mainscreen.sidepanels;

import javafx.beans.value.ObservableValue;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import velbetix.ihm.MainWindows;
import velbetix.ihm.ressources.ImageManager;
import velbetix.ihm.screens.mainscreen.MainScreen;
import velbetix.ihm.screens.titlescreen.buttons.ButtonTitleScreenReset;
import velbetix.model.Game;
import velbetix.model.map.resources.TypeResource;

/**
 * This pane represents the side of the main screen of the game
 * It contains firstly a background image which is just decorative
 * Then it contains the inventory of the player, showed as items
 * And a button to leave the game and return back to the main menu
 * 
 *
 */
public class SidePane extends Pane {
	
	private Game game;
	private VBox inventoryPane;
	private Pane buttonsPane;
	
	public SidePane(Game game,MainWindows fen, MainScreen mainScreen) {
		this.game = game;
		
		Pane background = new Pane();
		background.prefWidthProperty().bind(widthProperty());
		background.prefHeightProperty().bind(heightProperty());
		
		ImageView back = new ImageView(ImageManager.getImage("Side"));
		back.fitHeightProperty().bind(background.heightProperty());
		back.fitWidthProperty().bind(background.widthProperty());
		background.getChildren().add(back);
		
		Pane foreground = new VBox();
		foreground.setPadding(new Insets(20, 5, 5, 5));
		
		foreground.prefWidthProperty().bind(widthProperty());
		foreground.prefHeightProperty().bind(heightProperty());
		
		inventoryPane = new VBox(2);
		inventoryPane.prefWidthProperty().bind(widthProperty());
		// Inventory takes four fifths of the height and the button pane the remaining fifth.
		inventoryPane.prefHeightProperty().bind(heightProperty().multiply(4).divide(5));
		
		
		buttonsPane = new Pane();
		buttonsPane.prefWidthProperty().bind(widthProperty());
		buttonsPane.prefHeightProperty().bind(heightProperty().multiply(1).divide(5));
		
		ButtonTitleScreenReset buttonReset = new ButtonTitleScreenReset(fen, mainScreen);
		
		buttonReset.fitWidthProperty().bind(buttonsPane.widthProperty().multiply(4).divide(5));
		buttonReset.translateXProperty().bind(buttonsPane.widthProperty().subtract(buttonReset.fitWidthProperty()).divide(2));
		
		// Estimates the button height from its width with the ratio 39:174; e.g. width 174 gives
		// height 39, centred in a pane 100 high at y 30.5.
		buttonReset.translateYProperty().bind(buttonsPane.heightProperty().subtract(buttonReset.fitWidthProperty().multiply(39).divide(174)).divide(2));
		
		buttonReset.setActive();
		buttonsPane.getChildren().add(buttonReset);
		
		
		foreground.getChildren().addAll(inventoryPane, buttonsPane);
		// Background is added first so it is drawn beneath the inventory and button.
		getChildren().addAll(background, foreground);
		
		// Runs last, since it fills inventoryPane, which must already exist.
		inventoryManagement();
	}
	
	
	/**
	 * Takes all kinds of resource in inventory and creates a pane item corresponding to each one
	 * Then puts them in the pane of the inventory
	 */
	private void inventoryManagement() {
		for (TypeResource type : TypeResource.values()) {
			ItemPane itemPane = new ItemPane(game.getPlayer(), type);
			itemPane.prefWidthProperty().bind(widthProperty());
			// Every resource type gets an equal share, e.g. 400 high with 4 types gives 100 each.
			itemPane.prefHeightProperty().bind(inventoryPane.heightProperty().divide(TypeResource.values().length));
			
			inventoryPane.getChildren().add(itemPane);
		}
	}

}
