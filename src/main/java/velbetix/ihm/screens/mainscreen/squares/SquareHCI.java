package velbetix.ihm.screens.mainscreen.squares;

import javafx.scene.image.ImageView;

import velbetix.ihm.ressources.ImageManager;
import velbetix.model.map.square.Square;
import velbetix.model.map.square.TypeSquare;

/**
 * The image of one square of the map.
 */
public class SquareHCI extends ImageView {
	private Square square;
	private String imageKey;

	public SquareHCI(Square square, String imageKey) {
		this.square = square;
		setPreserveRatio(true);
		setImage(imageKey);
	}

	public void setImage(String imageKey) {
		this.imageKey = imageKey;
		setImage(ImageManager.getImage(imageKey));
	}

	/**
	 * A watered dirt square shows its key followed by "Water" ("Dirt1" gives "Dirt1Water"); a dry
	 * square and other grounds show their own key.
	 */
	public void setWatered() {
		if (square.getType() == TypeSquare.DIRT && square.isWatered()) {
			setImage(ImageManager.getImage(imageKey + "Water"));
		} else {
			setImage(ImageManager.getImage(imageKey));
		}
	}
}
