/*
 * Image button for the title screen: it shows a base image, swaps to a pressed image while the
 * mouse is held and back on release, and lets each subclass act on click through onClickEvent.
 * Nothing responds until setActive is called.
 */
package velbetix.ihm.screens.titlescreen.buttons;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

import velbetix.ihm.ressources.ImageManager;

public abstract class ButtonTitleScreen extends ImageView {
	private Image imageBase;
	private Image imageOnClick;
	
	public ButtonTitleScreen(String imageBaseStr, String imageOnClickStr) {
		imageBase = ImageManager.getImage(imageBaseStr);
		imageOnClick = ImageManager.getImage(imageOnClickStr);
		setImage(imageBase);
		setSmooth(true);
		setPreserveRatio(true);
	}
	
	public void setActive() {
		setOnMousePressed(event -> onPressEvent());
		setOnMouseReleased(event -> onReleaseEvent());
		setOnMouseClicked(event -> onClickEvent());
	}
	
	protected void onPressEvent() {
		setImage(imageOnClick);
	}
	
	protected void onReleaseEvent() {
		setImage(imageBase);
	}
	
	protected void onClickEvent() {
		
	}
}
