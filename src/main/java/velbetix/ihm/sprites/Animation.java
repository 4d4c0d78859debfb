package velbetix.ihm.sprites;

import java.util.ArrayList;

import javafx.animation.KeyFrame;
import javafx.animation.SequentialTransition;
import javafx.animation.Timeline;
import javafx.scene.image.Image;
import javafx.util.Duration;

import velbetix.ihm.SettingsIHM;
import velbetix.ihm.ressources.ImageManager;

/**
 * Ordered frames played on one sprite. Each frame step can also shift the sprite's offset by
 * deltaX and deltaY.
 */
public class Animation {
	private Sprite sprite;
	private ArrayList<Image> images;
	
	private int frameRate;
	private double deltaX;
	private double deltaY;
	
	private int currentImageIndex;
	
	private String name;
	
	public Animation(Sprite sprite, String name) {
		this.sprite = sprite;
		images = new ArrayList<Image>();
		frameRate = 0;
		deltaX = 0.0;
		deltaY = 0.0;
		this.name = name;
	}
	
	
	/**
	 * Copies the frames and settings but binds the copy to newSprite. currentImageIndex is not
	 * copied because play() and playLoop() reset it.
	 */
	public Animation clone(Sprite newSprite) {
		Animation clone = new Animation(newSprite, name);
		clone.images = new ArrayList<Image>(images);
		clone.frameRate = frameRate;
		clone.deltaX = deltaX;
		clone.deltaY = deltaY;
		return clone;
	}
	
	
	public void addImage(String imageName) {
		images.add(ImageManager.getImage(imageName));
	}
	
	
	/**
	 * Frames are appended, so a second call adds them after the existing ones.
	 */
	public void set(int frameRate, double deltaX, double deltaY, String... imageNames) {
		setFrameRate(frameRate);
		setMovement(deltaX, deltaY);
		for (String s : imageNames) {
			addImage(s);
		}
	}
	
	public void setFrameRate(int value) {
		frameRate = value;
	}
	

	public void setMovement(double deltaX, double deltaY) {
		this.deltaX = deltaX;
		this.deltaY = deltaY;
	}
	
	
	public void play() {
		// on bloque les EventHandlers
		sprite.setBusy(true);
		
		// timer qui va mimer un thread en appelant nextImage() en boucle
		Timeline timer = new Timeline(new KeyFrame(Duration.millis(SettingsIHM.getModSpeed() * frameRate), event -> nextImage()));
		
		// on définit si on va faire un cycle complet ou multiple au niveau du timer
		// on définit la prochaine image à afficher
		// si l'image actuelle est la première de la liste
		if (sprite.getImage().equals(images.get(0))) {
			// Image does not override equals, so this is an identity check. images.get(0) throws
			// on an empty list. When the first frame is already shown it is skipped: 5 frames give
			// 4 ticks starting at index 1.
			currentImageIndex = 1;
			timer.setCycleCount(images.size() - 1); // la première image est déjà affichée : on la saute
		} else {
			currentImageIndex = 0;
			// Otherwise every frame plays, starting at index 0. The offset moves once per tick, so
			// 8 ticks of -12.5 move it by -100.
			timer.setCycleCount(images.size());
		}
		
		// on remet les EventHandlers à la fin de l'animation (appelée par endOfAnimation())
		timer.setOnFinished(event -> sprite.endOfAnimation(name));
		
		// on lance le timer
		timer.play();
	}
	
	public void playLoop(int pause) {
		// on bloque les EventHandlers
		sprite.setBusy(true);
		
		// timeline de normal mouvement
		Timeline move = new Timeline();
		
		// si l'image actuelle est la première de la liste
		if (sprite.getImage().equals(images.get(0))) {
			currentImageIndex = 1;
			// With n frames this adds n keyframes at 0, d, …, (n-1)d. They show indices 1 to n-1,
			// then wrap to 0, so each cycle ends on the first frame.
			for (int i = 1 ; i < images.size() + 1 ; i++) { // on utilise les index 1 à images.size() (qui sera égal à 0 arrivé à la fin)
				move.getKeyFrames().add(new KeyFrame(Duration.millis((i - 1) * SettingsIHM.getModSpeed() * frameRate), event -> nextImage()));
			}
		} else {
			// The first frame is shown at once, without an offset step; each cycle then runs the n
			// steps of the branch above, indices 1 to n-1 then 0, and ends on the first frame.
			sprite.setImage(images.get(0));
			currentImageIndex = 1;
			for (int i = 1 ; i < images.size() + 1 ; i++) { // on utilise les index 1 à images.size() (qui sera égal à 0 arrive la fin)
				move.getKeyFrames().add(new KeyFrame(Duration.millis(i * SettingsIHM.getModSpeed() * frameRate), event -> nextImage()));
			}
		}
		
		// timeline de pause
		Timeline wait = new Timeline();
		// An empty keyframe at pause ms only stretches this timeline, which creates the gap
		// between cycles.
		wait.getKeyFrames().add(new KeyFrame(Duration.millis(pause)));
		
		// la timeline totale des 2 timelines
		SequentialTransition sequence = new SequentialTransition(move, wait);
		// -1 repeats forever. No onFinished is set, so endOfAnimation never runs and the sprite
		// stays busy.
		sequence.setCycleCount(-1);
		
		sequence.play();
	}
	
	private void nextImage() {
		if (deltaX != 0.0) {
			sprite.getxDecalage().set(sprite.getxDecalage().get() + deltaX);
		}
		
		if (deltaY != 0.0) {
			sprite.getyDecalage().set(sprite.getyDecalage().get() + deltaY);
		}
		
		sprite.setImage(images.get(currentImageIndex));
		// Wraps with modulo: with 5 frames, index 4 is followed by 0.
		currentImageIndex = (currentImageIndex + 1) % images.size();
	}
}
