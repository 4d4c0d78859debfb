/*
 * Builds an animated title screen as a JavaFX Pane whose layers are all positioned by property
 * bindings on the pane's width and height, so the whole picture rescales with the window. One
 * integer property, translatePosition, drives an intro pan: a Timeline holds it at 100 for five
 * seconds, then lowers it to 0 by fourteen seconds. Every layer's vertical binding reads that
 * property, and different multipliers make the layers move at different rates for a parallax
 * effect. When the Timeline finishes, endOfAnimationEvent reveals the two buttons and the seed
 * field one after another. getSeed turns whatever text is in the seed field into an integer.
 */
package velbetix.ihm.screens.titlescreen;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.geometry.Pos;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.Pane;
import javafx.util.Duration;

import velbetix.ihm.AbstractScreen;
import velbetix.ihm.MainWindows;
import velbetix.ihm.SettingsIHM;
import velbetix.ihm.ressources.ImageManager;
import velbetix.ihm.screens.titlescreen.buttons.ButtonTitleScreen;
import velbetix.ihm.screens.titlescreen.buttons.ButtonTitleScreenExit;
import velbetix.ihm.screens.titlescreen.buttons.ButtonTitleScreenNew;
import velbetix.ihm.sprites.Sprite;
import velbetix.ihm.sprites.SpriteManager;

/**
 * Children are added back to front because a Pane paints later children over earlier ones, so
 * moving an add call changes which layer hides which.
 */
public class TitleScreen extends Pane implements AbstractScreen {
	
	private MainWindows scene;
	
	/**
	 * Pan progress in percent: 100 at the start and 0 when the intro ends. It is the only value
	 * the Timeline animates and every vertical binding depends on it, so changing its range means
	 * reworking each formula below.
	 */
	private SimpleIntegerProperty translatePosition;
	/**
	 * Kept as fields because endOfAnimationEvent needs the buttons after the constructor returns
	 * to make them visible and active.
	 */
	private ButtonTitleScreen buttonNew;
	private ButtonTitleScreen buttonExit;
	/**
	 * Read later by endOfAnimationEvent to reveal it and by getSeed to derive the seed.
	 */
	private TextField seedField;

	public TitleScreen(MainWindows scene) {
		this.scene = scene;
		
		// Starts at 100 so the first frame already matches the Timeline's first key value, and the
		// picture does not jump when the Timeline starts.
		translatePosition = new SimpleIntegerProperty(100);
		
		// Background -----------------------------------------------------

		ImageView background = new ImageView();
		background.setImage(ImageManager.getImage("FondTitre"));
		background.setSmooth(true);
		background.setPreserveRatio(true);
		// With preserveRatio, the image height follows the bound width. Each layer below reuses
		// the background's translateY plus fitWidth*2133/2559 as the reference line it hangs from.
		background.fitWidthProperty().bind(widthProperty());
		// Offset = (pane height - fitWidth*2133/2559) * translatePosition / 100. For an 840 x 600
		// pane, fitWidth*2133/2559 is about 700.2, so the offset is about -100.2 at position 100
		// and 0 at position 0. The image starts slid upward and moves down until it sits at the
		// top.
		background.translateYProperty().bind(heightProperty().subtract(background.fitWidthProperty().multiply(2133).divide(2559)).multiply(translatePosition).divide(100));
		getChildren().add(background);

		// Cloud 1 --------------------------------------------------------
		
		Sprite cloud1 = SpriteManager.getSprite("Cloud1");
		// Sizes are written as fractions of 840, so at a pane width of 840 they read directly as
		// pixels (this cloud is 512 px wide) and they scale linearly at other widths.
		cloud1.fitWidthProperty().bind(widthProperty().multiply(512).divide(840));
		// Starts from the background reference line, subtracts fitWidth*336/512 and adds 89/840 of
		// the width. The whole sum is then scaled by 1 + (p - 100) * 0.0015, which is 1 at p = 100
		// and 0.85 at p = 0, so the clouds do not track the background one to one.
		cloud1.translateYProperty().bind(background.translateYProperty()
																													.add(background.fitWidthProperty().multiply(2133).divide(2559))
																													.subtract(cloud1.fitWidthProperty().multiply(336).divide(512))
																													.add(widthProperty().multiply(89).divide(840))
																													.multiply(translatePosition.subtract(100).multiply(-0.15).divide(-100).add(1)));
		// X is a fixed fraction of the width (zero here) plus 310/840 of the width times xDecalage
		// / 100. At width 840 with xDecalage 100, the cloud sits 310 px from the left.
		cloud1.translateXProperty().bind(   widthProperty().multiply(0).divide(639)
																			.add(widthProperty().multiply(310).divide(840).multiply(cloud1.getxDecalage()).divide(100)));
		// Set after binding. Because the binding is live, this value and any later change to
		// xDecalage move the sprite without rebinding.
		cloud1.getxDecalage().set(100);
		getChildren().add(cloud1);

		// Cloud 2 --------------------------------------------------------
		
		Sprite[] cloud2 = new Sprite[4];
		// Four instances of the same sprite. The switch changes only the lift (384, 348, 314 or
		// 243 out of 840) and the horizontal base (96, 71, 141 or 395 out of 840); size and
		// parallax factor are shared.
		for (int i = 0; i < 4; i++) {
			cloud2[i] = SpriteManager.getSprite("Cloud2");
			cloud2[i].fitWidthProperty().bind(widthProperty().multiply(149).divide(840));
			// The cases cover exactly indices 0 to 3. A higher loop bound needs matching cases, or
			// the extra sprite keeps unbound translate values.
			switch (i) {
			case 0:
				cloud2[i].translateYProperty().bind(background.translateYProperty()
																																					.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																					.subtract(cloud2[i].fitWidthProperty().multiply(66).divide(149))
																																					.subtract(widthProperty().multiply(384).divide(840))
																																					.multiply(translatePosition.subtract(100).multiply(-0.15).divide(-100).add(1)));
				cloud2[i].translateXProperty().bind(   widthProperty().multiply(96).divide(840)
																														.add(widthProperty().multiply(310).divide(840).multiply(cloud2[i].getxDecalage()).divide(100)));
				break;
			case 1:
				cloud2[i].translateYProperty().bind(background.translateYProperty()
																																					.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																					.subtract(cloud2[i].fitWidthProperty().multiply(66).divide(149))
																																					.subtract(widthProperty().multiply(348).divide(840))
																																					.multiply(translatePosition.subtract(100).multiply(-0.15).divide(-100).add(1)));
				cloud2[i].translateXProperty().bind(   widthProperty().multiply(71).divide(840)
																															.add(widthProperty().multiply(310).divide(840).multiply(cloud2[i].getxDecalage()).divide(100)));
				break;
			case 2:
				cloud2[i].translateYProperty().bind(background.translateYProperty()
																																					.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																					.subtract(cloud2[i].fitWidthProperty().multiply(66).divide(149))
																																					.subtract(widthProperty().multiply(314).divide(840))
																																					.multiply(translatePosition.subtract(100).multiply(-0.15).divide(-100).add(1)));
				cloud2[i].translateXProperty().bind(   widthProperty().multiply(141).divide(840)
																														.add(widthProperty().multiply(310).divide(840).multiply(cloud2[i].getxDecalage()).divide(100)));
				break;
			case 3:
				cloud2[i].translateYProperty().bind(background.translateYProperty()
																																					.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																					.subtract(cloud2[i].fitWidthProperty().multiply(66).divide(149))
																																					.subtract(widthProperty().multiply(243).divide(840))
																																					.multiply(translatePosition.subtract(100).multiply(-0.15).divide(-100).add(1)));
				cloud2[i].translateXProperty().bind(   widthProperty().multiply(395).divide(840)
																														.add(widthProperty().multiply(310).divide(840).multiply(cloud2[i].getxDecalage()).divide(100)));
				break;
			}

			// Each copy starts at xDecalage 100, adding 310/840 of the width to its base X.
			cloud2[i].getxDecalage().set(100);
			getChildren().add(cloud2[i]);
		}

		// Cloud 3 --------------------------------------------------------
		
		Sprite[] cloud3 = new Sprite[5];
		// Five instances. The negative bases start left of the pane edge before the xDecalage term
		// is added: at width 840 with xDecalage 100, case 3 lands at -296 + 310 = 14 px.
		for (int i = 0; i < 5; i++) {
			cloud3[i] = SpriteManager.getSprite("Cloud3");
			cloud3[i].fitWidthProperty().bind(widthProperty().multiply(123).divide(840));
			// Only the lift (418, 345, 240, 312 or 276 out of 840) and the X base differ between
			// the cases.
			switch (i) {
			case 0:
				cloud3[i].translateYProperty().bind(background.translateYProperty()
																																					.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																					.subtract(cloud3[i].fitWidthProperty().multiply(55).divide(123))
																																					.subtract(widthProperty().multiply(418).divide(840))
																																					.multiply(translatePosition.subtract(100).multiply(-0.15).divide(-100).add(1)));
				cloud3[i].translateXProperty().bind(   widthProperty().multiply(60).divide(840)
																														.add(widthProperty().multiply(310).divide(840).multiply(cloud3[i].getxDecalage()).divide(100)));
				break;
			case 1:
				cloud3[i].translateYProperty().bind(background.translateYProperty()
																																					.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																					.subtract(cloud3[i].fitWidthProperty().multiply(55).divide(123))
																																					.subtract(widthProperty().multiply(345).divide(840))
																																					.multiply(translatePosition.subtract(100).multiply(-0.15).divide(-100).add(1)));
				cloud3[i].translateXProperty().bind(   widthProperty().multiply(227).divide(840)
																															.add(widthProperty().multiply(310).divide(840).multiply(cloud3[i].getxDecalage()).divide(100)));
				break;
			case 2:
				cloud3[i].translateYProperty().bind(background.translateYProperty()
																																					.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																					.subtract(cloud3[i].fitWidthProperty().multiply(55).divide(123))
																																					.subtract(widthProperty().multiply(240).divide(840))
																																					.multiply(translatePosition.subtract(100).multiply(-0.15).divide(-100).add(1)));
				cloud3[i].translateXProperty().bind(   widthProperty().multiply(176).divide(840)
																														.add(widthProperty().multiply(310).divide(840).multiply(cloud3[i].getxDecalage()).divide(100)));
				break;
			case 3:
				cloud3[i].translateYProperty().bind(background.translateYProperty()
																																					.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																					.subtract(cloud3[i].fitWidthProperty().multiply(55).divide(123))
																																					.subtract(widthProperty().multiply(312).divide(840))
																																					.multiply(translatePosition.subtract(100).multiply(-0.15).divide(-100).add(1)));
				cloud3[i].translateXProperty().bind(   widthProperty().multiply(-296).divide(840)
																														.add(widthProperty().multiply(310).divide(840).multiply(cloud3[i].getxDecalage()).divide(100)));
				break;
			case 4:
				cloud3[i].translateYProperty().bind(background.translateYProperty()
																																					.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																					.subtract(cloud3[i].fitWidthProperty().multiply(55).divide(123))
																																					.subtract(widthProperty().multiply(276).divide(840))
																																					.multiply(translatePosition.subtract(100).multiply(-0.15).divide(-100).add(1)));
				cloud3[i].translateXProperty().bind(   widthProperty().multiply(-241).divide(840)
																														.add(widthProperty().multiply(310).divide(840).multiply(cloud3[i].getxDecalage()).divide(100)));
				break;
			}
			cloud3[i].getxDecalage().set(100);
			getChildren().add(cloud3[i]);
		}

		// Cloud 4 --------------------------------------------------------

		Sprite[] cloud4 = new Sprite[4];
		// Four small clouds whose Y factor is 1 + (p - 100) * 0.0005, which goes from 1 to 0.95.
		// That is closer to 1 than the 0.85 used for the other clouds, so this group moves
		// differently from them during the pan.
		for (int i = 0; i < 4; i++) {
			cloud4[i] = SpriteManager.getSprite("Cloud4");
			cloud4[i].fitWidthProperty().bind(widthProperty().multiply(64).divide(840));
			switch (i) {
			case 0:
				cloud4[i].translateYProperty().bind(background.translateYProperty()
																																					.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																					.subtract(cloud4[i].fitWidthProperty().multiply(36).divide(64))
																																					.subtract(widthProperty().multiply(390).divide(840))
																																					.multiply(translatePosition.subtract(100).multiply(-0.05).divide(-100).add(1)));
				cloud4[i].translateXProperty().bind(   widthProperty().multiply(-164).divide(840)
																														.add(widthProperty().multiply(310).divide(840).multiply(cloud4[i].getxDecalage()).divide(100)));
				break;
			case 1:
				cloud4[i].translateYProperty().bind(background.translateYProperty()
																																					.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																					.subtract(cloud4[i].fitWidthProperty().multiply(36).divide(64))
																																					.subtract(widthProperty().multiply(319).divide(840))
																																					.multiply(translatePosition.subtract(100).multiply(-0.05).divide(-100).add(1)));
				cloud4[i].translateXProperty().bind(   widthProperty().multiply(15).divide(840)
																															.add(widthProperty().multiply(310).divide(840).multiply(cloud4[i].getxDecalage()).divide(100)));
				break;
			case 2:
				cloud4[i].translateYProperty().bind(background.translateYProperty()
																																					.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																					.subtract(cloud4[i].fitWidthProperty().multiply(36).divide(64))
																																					.subtract(widthProperty().multiply(284).divide(840))
																																					.multiply(translatePosition.subtract(100).multiply(-0.05).divide(-100).add(1)));
				cloud4[i].translateXProperty().bind(   widthProperty().multiply(31).divide(840)
																														.add(widthProperty().multiply(310).divide(840).multiply(cloud4[i].getxDecalage()).divide(100)));
				break;
			case 3:
				cloud4[i].translateYProperty().bind(background.translateYProperty()
																																					.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																					.subtract(cloud4[i].fitWidthProperty().multiply(36).divide(64))
																																					.subtract(widthProperty().multiply(425).divide(840))
																																					.multiply(translatePosition.subtract(100).multiply(-0.05).divide(-100).add(1)));
				cloud4[i].translateXProperty().bind(   widthProperty().multiply(249).divide(840)
																														.add(widthProperty().multiply(310).divide(840).multiply(cloud4[i].getxDecalage()).divide(100)));
				break;
			}
			
			cloud4[i].getxDecalage().set(100);
			getChildren().add(cloud4[i]);
		}

		// Colline 2 ------------------------------------------------------

		ImageView colline2 = new ImageView();
		// Drawn after every cloud, so this hill covers any cloud that overlaps it.
		colline2.setImage(ImageManager.getImage("CollineTitre2"));
		colline2.setSmooth(true);
		colline2.setPreserveRatio(true);
		colline2.fitWidthProperty().bind(widthProperty());
		// There is no translatePosition factor, so this hill moves exactly with the background,
		// its top 160/840 of the width above the reference line.
		colline2.translateYProperty().bind(background.translateYProperty()
																																.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																.subtract(colline2.fitWidthProperty().multiply(160).divide(840)));
		getChildren().add(colline2);

		// Colline 1 ------------------------------------------------------

		ImageView colline1 = new ImageView();
		colline1.setImage(ImageManager.getImage("CollineTitre1"));
		colline1.setSmooth(true);
		colline1.setPreserveRatio(true);
		colline1.fitWidthProperty().bind(widthProperty());
		// The factor 1 - (p - 100) * 0.002 rises from 1 at p = 100 to 1.2 at p = 0. This hill
		// therefore ends lower than the back hill, the opposite direction to the clouds' shrinking
		// factor.
		colline1.translateYProperty().bind(background.translateYProperty()
																																.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																.subtract(colline1.fitWidthProperty().multiply(148).divide(840))
																																.multiply(translatePosition.subtract(100).multiply(0.2).divide(-100).add(1)));
		getChildren().add(colline1);

		// Flamant 1 ------------------------------------------------------

		Sprite Flamant1 = SpriteManager.getSprite("Flamant2");
		Flamant1.fitWidthProperty().bind(widthProperty().multiply(26).divide(840));
		// Uses the same 1 to 1.2 factor as the front hill, so the bird keeps its place relative to
		// that hill throughout the pan. It sits 93/840 of the width plus its own width above the
		// reference line.
		Flamant1.translateYProperty().bind(background.translateYProperty()
																																.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																.subtract(Flamant1.fitWidthProperty().multiply(26).divide(26))
																																.subtract(widthProperty().multiply(93).divide(840))
																																.multiply(translatePosition.subtract(100).multiply(0.2).divide(-100).add(1)));
		// At width 840 with xDecalage 100, the X position is 340 + 310 = 650 px.
		Flamant1.translateXProperty().bind(   widthProperty().multiply(340).divide(840)
																										.add(widthProperty().multiply(310).divide(840).multiply(Flamant1.getxDecalage()).divide(100)));
		Flamant1.getxDecalage().set(100);
		getChildren().add(Flamant1);

		// Flamant 2 ------------------------------------------------------

		Sprite Flamant2 = SpriteManager.getSprite("Flamant");
		Flamant2.fitWidthProperty().bind(widthProperty().multiply(26).divide(840));
		// The same factor as the first bird, 10/840 of the width lower, so the pair stays on the
		// hill together.
		Flamant2.translateYProperty().bind(background.translateYProperty()
																																.add(background.fitWidthProperty().multiply(2133).divide(2559))
																																.subtract(Flamant2.fitWidthProperty().multiply(26).divide(26))
																																.subtract(widthProperty().multiply(83).divide(840))
																																.multiply(translatePosition.subtract(100).multiply(0.2).divide(-100).add(1)));
		// A base 30/840 of the width to the right of the other bird.
		Flamant2.translateXProperty().bind(   widthProperty().multiply(370).divide(840)
																										.add(widthProperty().multiply(310).divide(840).multiply(Flamant2.getxDecalage()).divide(100)));
		Flamant2.getxDecalage().set(100);
		getChildren().add(Flamant2);

		// Foreground -----------------------------------------------------

		ImageView foreground = new ImageView();
		foreground.setImage(ImageManager.getImage("LogoForeground"));
		foreground.setSmooth(true);
		foreground.setPreserveRatio(true);
		foreground.fitWidthProperty().bind(widthProperty());
		// The factor 1 - (p - 100) * 0.005 grows from 1 to 1.5, the strongest shift of any layer,
		// so the foreground moves most during the pan.
		foreground.translateYProperty().bind(background.translateYProperty()
																															.add(background.fitWidthProperty().multiply(2133).divide(2559))
																															.subtract(foreground.fitWidthProperty().multiply(155).divide(639))
																															.multiply(translatePosition.subtract(100).multiply(0.5).divide(-100).add(1)));
		getChildren().add(foreground);

		// Logo -----------------------------------------------------------

		ImageView logo = new ImageView();
		logo.setImage(ImageManager.getImage("Logo"));
		logo.setSmooth(true);
		logo.setPreserveRatio(true);
		logo.fitWidthProperty().bind(widthProperty().multiply(400).divide(840));
		// Y = background Y + (width / 26) * (p - 25) / -25. At width 840 the added term is about
		// -96.9 at p = 100, 0 at p = 25 and +32.3 at p = 0. The logo therefore ends slightly below
		// the background's top.
		logo.translateYProperty().bind(       background.translateYProperty()
																												.add(widthProperty().divide(26)
																												.multiply(translatePosition.subtract(25)).divide(-25)));
		// Centred horizontally: half of the space left beside the logo's width.
		logo.translateXProperty().bind(  widthProperty().subtract(logo.fitWidthProperty()).divide(2));
		getChildren().add(logo);

		// Bouton Nouvelle partie	
		
		buttonNew = new ButtonTitleScreenNew(scene, this);
		buttonNew.fitWidthProperty().bind(widthProperty().multiply(74).divide(840));
		// Both buttons sit width/2.1 below the background's top, 400 px at width 840, so they
		// follow the vertical pan.
		buttonNew.translateYProperty().bind(background.translateYProperty().add(widthProperty().divide(2.1)));
		// Centres the button on one third of the width by subtracting half its fitted width.
		buttonNew.translateXProperty().bind( widthProperty().divide(3).subtract(buttonNew.fitWidthProperty().divide(2)));
		// Hidden until endOfAnimationEvent, which is also the only place setActive is called.
		buttonNew.setOpacity(0);
		getChildren().add(buttonNew);
		
		// Bouton Exit
		
		buttonExit = new ButtonTitleScreenExit();
		buttonExit.fitWidthProperty().bind(widthProperty().multiply(74).divide(840));
		buttonExit.translateYProperty().bind(background.translateYProperty().add(widthProperty().divide(2.1)));
		// Centred on two thirds of the width, mirroring the first button.
		buttonExit.translateXProperty().bind(widthProperty().multiply(2).divide(3).subtract(buttonExit.fitWidthProperty().divide(2)));
		buttonExit.setOpacity(0);
		getChildren().add(buttonExit);
		
		// Champ seed -----------------------------------------------------
		
		seedField = new TextField("Game Seed");
		// Twice the button width, so its size follows the window.
		seedField.prefWidthProperty().bind(buttonExit.fitWidthProperty().multiply(2));
		// Centres the field on a point buttonExit fitWidth*58/148 below the buttons' top.
		// Subtracting half its laid-out height keeps it centred whatever height the control ends
		// up with.
		seedField.translateYProperty().bind(background.translateYProperty()
				.add(widthProperty().divide(2.1))
				.add(buttonExit.fitWidthProperty().multiply(58).divide(148))
				.subtract(seedField.heightProperty().divide(2)));
		// Uses the field's actual width rather than its preferred width, so it stays centred even
		// when layout gives it a different size.
		seedField.translateXProperty().bind(widthProperty().subtract(seedField.widthProperty()).divide(2));
		
		seedField.setAlignment(Pos.CENTER);
		// Hidden until the third key frame in endOfAnimationEvent.
		seedField.setOpacity(0);
		getChildren().add(seedField);
		
		// Animation feuilles ---------------------------------------------
		
		Sprite FeuilleHG = SpriteManager.getSprite("FeuilleHG");
		// Sized and placed in units of the logo's fitWidth / 400, so the leaf follows the logo as
		// it pans and resizes.
		FeuilleHG.fitWidthProperty().bind(logo.fitWidthProperty().multiply(22).divide(400));
		FeuilleHG.translateXProperty().bind(logo.translateXProperty().add(logo.fitWidthProperty().multiply(16).divide(400)));
		FeuilleHG.translateYProperty().bind(logo.translateYProperty().add(logo.fitWidthProperty().multiply(16).divide(400)));
		getChildren().add(FeuilleHG);
		
		Sprite FeuilleBD = SpriteManager.getSprite("FeuilleBD");
		FeuilleBD.fitWidthProperty().bind(logo.fitWidthProperty().multiply(27).divide(400));
		// Offset 327/400 and 107/400 of the logo width from the logo's corner, in the same units
		// as the other leaf.
		FeuilleBD.translateXProperty().bind(logo.translateXProperty().add(logo.fitWidthProperty().multiply(327).divide(400)));
		FeuilleBD.translateYProperty().bind(logo.translateYProperty().add(logo.fitWidthProperty().multiply(107).divide(400)));
		getChildren().add(FeuilleBD);
		
		// Started only after every sprite is bound and added, so no animation runs on a node that
		// is not yet in the pane.
		FeuilleHG.playAnimationLoop("static", 650);
		FeuilleBD.playAnimationLoop("static", 800);
		
		
		// Every cloud and bird gets the same moveLeft loop with the same argument.
		cloud1.playAnimationLoop("moveLeft", 0);
		for (int i = 0; i < 4; i++) {cloud2[i].playAnimationLoop("moveLeft", 0);}
		for (int i = 0; i < 5; i++) {cloud3[i].playAnimationLoop("moveLeft", 0);}
		for (int i = 0; i < 4; i++) {cloud4[i].playAnimationLoop("moveLeft", 0);}
		Flamant1.playAnimationLoop("moveLeft", 0);
		Flamant2.playAnimationLoop("moveLeft", 0);
		
		
		
		// Built last, after every binding that reads translatePosition exists.
		Timeline timer = new Timeline();
		// Runs once, so onFinished fires a single time and the reveal happens only once.
		timer.setCycleCount(1);
		KeyValue kv1 = new KeyValue(translatePosition, 100);
		KeyValue kv2 = new KeyValue(translatePosition, 0);
		// Between 0 and 5000 ms the value is interpolated from its starting 100 to 100, which
		// holds the picture still. The second frame then lowers it to 0 between 5000 and 14000 ms.
		KeyFrame kf = new KeyFrame(Duration.millis(5000), kv1);
		KeyFrame kf2 = new KeyFrame(Duration.millis(14000), kv2);
		timer.getKeyFrames().addAll(kf,kf2);
		// Chains the reveal to the end of the pan, so the controls appear only after the picture
		// has settled.
		timer.setOnFinished(event -> {endOfAnimationEvent();});
		timer.play();
	}
	
	/**
	 * Reveals the controls in steps of getModSpeed() * 500 ms: with a speed of 1, the first button
	 * appears at 0.5 s, the second at 1 s and the seed field at 1.5 s. With a speed of 0, all
	 * three appear at once.
	 */
	private void endOfAnimationEvent() {
		Timeline show1 = new Timeline();	
		show1.getKeyFrames().add(new KeyFrame(Duration.millis(SettingsIHM.getModSpeed() * 500), event -> {
			buttonNew.setOpacity(1);
			// The button is made active in the same frame it becomes visible, so it is not usable
			// while still transparent.
			buttonNew.setActive();}));
		
		show1.getKeyFrames().add(new KeyFrame(Duration.millis(2 * SettingsIHM.getModSpeed() * 500), event -> {
			buttonExit.setOpacity(1);
			buttonExit.setActive();}));
		
		show1.getKeyFrames().add(new KeyFrame(Duration.millis(3 * SettingsIHM.getModSpeed() * 500), event -> {
			seedField.setOpacity(1);
		}));
		
		// Started from the Timeline's onFinished handler, this plays on the JavaFX application
		// thread like the rest of the screen.
		show1.play();
	}

	/**
	 * Key presses do nothing on this screen; only the buttons and the text field take input.
	 */
	@Override
	public void actionOnKeyPress(KeyEvent ke) {
	}
	
	/**
	 * String.hashCode depends only on the characters, so the same text always gives the same seed.
	 * Different texts can still collide, and an untouched field yields the hash of "Game Seed".
	 */
	public int getSeed() {
		return seedField.getText().hashCode();
	}

}
