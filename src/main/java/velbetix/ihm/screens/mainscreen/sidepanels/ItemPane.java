/*
 * Shows one inventory row: a resource sprite on the left half and the player's quantity of that
 * resource on the right half. Sizes and offsets are bound to the row's size, so they follow any
 * resize. An observer holding this pane is registered on the player. updateValue reads the
 * quantity again on demand.
 */
package velbetix.ihm.screens.mainscreen.sidepanels;

import javafx.beans.value.ObservableValue;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import velbetix.controlers.observers.ObserverPlayerChangeInventary;
import velbetix.ihm.sprites.Sprite;
import velbetix.ihm.sprites.SpriteManager;
import velbetix.model.map.entities.upperentities.Player;
import velbetix.model.map.resources.TypeResource;

/**
 * A simple and basic pane to represent the inventory of the player by showing a symbol of an item, followed by the quantity of that item in its possession
 *
 */
public class ItemPane extends HBox {

	private Label label;
	
	private Player player;
	private TypeResource type;
	
	public ItemPane(Player player, TypeResource type) {
		Sprite sprite = SpriteManager.getSprite(type.name());
		
		this.player = player;
		this.type = type;
		
		Pane panelSprite = new Pane();
		panelSprite.prefHeightProperty().bind(heightProperty());
		panelSprite.prefWidthProperty().bind(widthProperty().divide(2));
		
		// The sprite is 80% of the panel height and centred using that height for both axes. With
		// a panel 100 wide and 50 high, the sprite is 40 high and shifted by (100-40)/2=30 and
		// (50-40)/2=5.
		sprite.fitHeightProperty().bind(panelSprite.heightProperty().multiply(80).divide(100));
		sprite.translateXProperty().bind(panelSprite.widthProperty().subtract(sprite.fitHeightProperty()).divide(2));
		sprite.translateYProperty().bind(panelSprite.heightProperty().subtract(sprite.fitHeightProperty()).divide(2));
		
		panelSprite.getChildren().add(sprite);
		
		Pane panelQuantity = new Pane();
		panelQuantity.prefHeightProperty().bind(heightProperty());
		panelQuantity.prefWidthProperty().bind(widthProperty().divide(2));
		
		label = new Label(""+player.getResourceQuantity(type));
		label.setAlignment(Pos.CENTER);
		// Only a third of the free width goes to the left of the label, so it sits left of centre.
		label.translateXProperty().bind(panelQuantity.widthProperty().subtract(label.widthProperty()).divide(3));
		label.translateYProperty().bind(panelQuantity.heightProperty().subtract(label.heightProperty()).divide(2));
		label.setFont(Font.font("Aclonica", FontWeight.BOLD, 20));
		
		panelQuantity.getChildren().add(label);
		
		
		getChildren().addAll(panelSprite, panelQuantity);
		
		this.player.addObserver(new ObserverPlayerChangeInventary(this));
	}
	
	
	/**
	 * Reads the quantity from the player each call rather than caching it.
	 */
	public void updateValue() {
		label.setText(""+player.getResourceQuantity(type));
	}
	
}
