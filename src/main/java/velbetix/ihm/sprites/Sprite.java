/*
 * ImageView that carries named Animation objects and the state they act on: position and offset
 * properties, a busy flag, and an altitude and front flag read by SpriteComparator. Animations
 * move the sprite by changing its offsets and image. When a single play finishes, Animation calls
 * endOfAnimation, which clears the busy flag and notifies the observer registered under that
 * animation name.
 */
package velbetix.ihm.sprites;

import com.sun.javafx.sg.prism.NGImageView;
import com.sun.javafx.sg.prism.NGNode;
import com.sun.prism.Graphics;
import com.sun.prism.Texture;
import com.sun.prism.impl.BaseResourceFactory;

import java.util.HashMap;

import javafx.beans.property.SimpleDoubleProperty;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

import velbetix.controlers.observers.IObserver;
import velbetix.ihm.ressources.ImageManager;

public class Sprite extends ImageView {
	private HashMap<String, Animation> animations;
	
	private SimpleDoubleProperty xPosition;
	private SimpleDoubleProperty yPosition;
	
	private SimpleDoubleProperty xDecalage;
	private SimpleDoubleProperty yDecalage;
	
	private boolean isBusy;
	
	private int altitude;
	private boolean isFront;
	
	private HashMap<String, IObserver> endOfAnimationObservers;
	
	private String imageName;
	
	/**
	 * Shared setup for both constructors; imageName stays null here and is set only by the public
	 * constructor or by clone, and grow depends on it.
	 */
	private Sprite(Image image) {
		// on conserve les proportions de l'image
		setPreserveRatio(true);
		
		animations = new HashMap<String, Animation>();
		
		setImage(image);
		
		xPosition = new SimpleDoubleProperty();
		yPosition = new SimpleDoubleProperty();
		
		xDecalage = new SimpleDoubleProperty();
		yDecalage = new SimpleDoubleProperty();
		
		isBusy = false;
		
		altitude = 0;
		isFront = false;
		
		endOfAnimationObservers = new HashMap<String, IObserver>();
	}
	
	public Sprite(String imageName) {
		this(ImageManager.getImage(imageName));
		
		this.imageName = imageName;
	}
	
	/**
	 * Copies only the current image, the front flag, imageName and the animations, each re-created
	 * for the clone so it moves the copy and not this sprite; positions, offsets, altitude, busy
	 * flag and observers start fresh (0, 0, 0, false, none).
	 */
	@Override
	public Sprite clone() {
		Sprite clone = new Sprite(getImage());
		

		clone.isFront = isFront;
		clone.imageName = imageName;
		
		for (String nom : animations.keySet()) {
			clone.animations.put(nom, animations.get(nom).clone(clone));
		}
		
		return clone;
	}
	
	
	/************************************/
	/************* Animation ************/
	/************************************/
	
	public Animation createAnimation(String nom) {
		// Registering a name that already exists replaces the earlier animation.
		Animation anim = new Animation(this, nom);
		animations.put(nom, anim);
		return anim;
	}
	
	public Animation getAnimation(String nom) {
		return animations.get(nom);
	}
	
	public void playAnimation(String nom) {
		Animation anim = animations.get(nom);
		if (anim != null) {
			anim.play();
		}
	}

	public void playAnimationLoop(String nom, int pause) {
		Animation anim = animations.get(nom);
		if (anim != null) {
			anim.playLoop(pause);
		}
	}
		
	
	/****************************************/
	/************* Getters/Setters **********/
	/****************************************/
	
	public SimpleDoubleProperty getxPosition() {
		return xPosition;
	}

	public SimpleDoubleProperty getyPosition() {
		return yPosition;
	}

	public SimpleDoubleProperty getxDecalage() {
		return xDecalage;
	}

	public SimpleDoubleProperty getyDecalage() {
		return yDecalage;
	}
	
	public void setBusy(boolean value) {
		isBusy = value;
	}
	
	public boolean isBusy() {
		return isBusy;
	}
	
	
	public void setFront() {
		isFront = true;
	}

	public boolean isFront() {
		return isFront;
	}
	
	public int getAltitude() {
		return altitude;
	}

	public void addAltitude(int value) {
		altitude += value;
	}
	
	public void setAltitude(int value) {
		altitude = value;
	}
	
	
	
	/********************************/
	/************* Render ***********/
	/********************************/
	
	// rendu sans filtrage linéaire pour garder les pixels nets
	protected NGNode impl_createPeer() {
		return new NGImageView() {
			// The prism image is kept here because renderContent needs it to find the cached
			// texture.
			private com.sun.prism.Image image;
	 
			@Override
			public void setImage(Object img) {
				super.setImage(img);
				image = (com.sun.prism.Image) img;
			}
			 
			@Override
			protected void renderContent(Graphics g) {
				// Turns off linear filtering on the texture cached for the current image before
				// the normal draw, so enlarged pixel art is scaled without blurring.
				BaseResourceFactory factory = (BaseResourceFactory)g.getResourceFactory();
				Texture tex = factory.getCachedTexture(image, Texture.WrapMode.CLAMP_TO_EDGE);
				tex.setLinearFiltering(false);
				tex.unlock();
				super.renderContent(g);
			}
		};
	}
	
	/********************************************************/
	/************* Gestion du Observer (Animations) *********/
	/********************************************************/
	
	public void endOfAnimation(String name) {
		// Reached from the finish handler set in Animation.play; playLoop repeats forever and
		// never calls it, so a looping sprite stays busy.
		isBusy = false;
		if (endOfAnimationObservers.get(name) != null) {
			endOfAnimationObservers.get(name).update("END");
		}
	}
	
	/**
	 * One observer per animation name; a second registration replaces the first.
	 */
	public void setEndOfAnimationObserver(String name, IObserver observer) {
		endOfAnimationObservers.put(name, observer);
	}
	
	
	
	public void grow(int stage) {
		// Loads the image named imageName followed by the stage, e.g. PARSNIP with stage 2 gives
		// PARSNIP2.
		setImage(ImageManager.getImage(imageName + stage));
	}
}
