/*
 * Lazily built single registry of prototype sprites keyed by name, each set up with its starting
 * image, an optional front flag and its animations. Callers never receive a prototype: getSprite
 * returns a clone, so each caller gets its own view with fresh position, offset and altitude while
 * reusing the same frame images. Animation.set takes a step factor, the offset added per step in x
 * and y, then the frames in order; each step lasts SettingsIHM.getModSpeed() times that factor in
 * milliseconds.
 */
package velbetix.ihm.sprites;

import java.util.HashMap;

public class SpriteManager {
	private static SpriteManager instance = null;
	
	private HashMap<String, Sprite> sprites;
	
	private SpriteManager() {
		sprites = new HashMap<String, Sprite>();
		
		/*****************************************************************************************/
		/*************************************** Logo ********************************************/
		/*****************************************************************************************/
		
		Sprite FeuilleHG = new Sprite("LogoFHG1");
		// Frames run 1, 2, 3, 2, 1, so one play ends on the image it started from; if the current
		// image is the same Image object as the first frame, play skips it and runs 4 steps
		// instead of 5.
		FeuilleHG.createAnimation("static").set(250, 0, 0, "LogoFHG1", "LogoFHG2", "LogoFHG3", "LogoFHG2", "LogoFHG1");
		sprites.put("FeuilleHG", FeuilleHG);
		
		Sprite FeuilleBD = new Sprite("LogoFBD1");
		FeuilleBD.createAnimation("static").set(250, 0, 0, "LogoFBD1", "LogoFBD2", "LogoFBD3", "LogoFBD2", "LogoFBD1");
		sprites.put("FeuilleBD", FeuilleBD);
		
		
		/***************************************************************************************/
		/*********************************** MainMenu ******************************************/
		/***************************************************************************************/
		
		Sprite Cloud1 = new Sprite("Cloud1");
		// Two identical frames give a still cloud that only drifts: each step adds -0.025 to the x
		// offset, so a loop cycle of two steps moves it by -0.05; Cloud2 uses a shorter step
		// factor (100) and twice the drift.
		Cloud1.createAnimation("moveLeft").set(250, -0.025, 0, "Cloud1", "Cloud1");
		sprites.put("Cloud1", Cloud1);
		
		Sprite Cloud2 = new Sprite("Cloud2");
		Cloud2.createAnimation("moveLeft").set(100, -0.05, 0, "Cloud2", "Cloud2");
		sprites.put("Cloud2", Cloud2);
		
		Sprite Cloud3 = new Sprite("Cloud3");
		Cloud3.createAnimation("moveLeft").set(100, -0.025, 0, "Cloud3", "Cloud3");
		sprites.put("Cloud3", Cloud3);
		
		Sprite Cloud4 = new Sprite("Cloud4");
		Cloud4.createAnimation("moveLeft").set(100, -0.025, 0, "Cloud4", "Cloud4");
		sprites.put("Cloud4", Cloud4);
		
		Sprite Flamant = new Sprite("Flamant1");
		// Seven frames rising to Flamant4 and back, each step adding -0.3 to the x offset, so a
		// full loop cycle moves 7 × -0.3 = -2.1; Flamant2 runs the same frames from the other end.
		Flamant.createAnimation("moveLeft").set(75, -0.3, 0, "Flamant1", "Flamant2", "Flamant3", "Flamant4", "Flamant3", "Flamant2", "Flamant1");
		sprites.put("Flamant", Flamant);
		
		Sprite Flamant2 = new Sprite("Flamant4");
		Flamant2.createAnimation("moveLeft").set(75, -0.3, 0, "Flamant4", "Flamant3", "Flamant2", "Flamant1", "Flamant2", "Flamant3", "Flamant4");
		sprites.put("Flamant2", Flamant2);
		
		/***************************************************************************************/
		/************************************** Terrain ****************************************/
		/***************************************************************************************/
		
		Sprite House = new Sprite("House");
		sprites.put("House", House);
		
		Sprite Tree1 = new Sprite("Tree1");
		sprites.put("Tree1", Tree1);
		
		Sprite Tree2 = new Sprite("Tree2");
		sprites.put("Tree2", Tree2);
		
		Sprite Tree3 = new Sprite("Tree3");
		sprites.put("Tree3", Tree3);
		
		
		/*******************************************************************************************/
		/************************************** Personnage *****************************************/
		/*******************************************************************************************/
		
		Sprite Player = new Sprite("Player");
		// At equal altitude SpriteComparator sorts the player after sprites without the front
		// flag.
		Player.setFront();
		sprites.put("Player", Player);
		
		// Each walk list starts on frame 2 and ends on frame 1, so once a play leaves PlayerLeft1
		// showing, it differs from the first frame and the next play runs all 8 steps: 8 × -12.5 =
		// -100 on the x offset, ending on frame 1 again.
		Player.createAnimation("moveLeft").set(75, -12.5, 0, "PlayerLeft2", "PlayerLeft3", "PlayerLeft4", "PlayerLeft1", "PlayerLeft2", "PlayerLeft3", "PlayerLeft4", "PlayerLeft1");
		Player.createAnimation("moveRight").set(75, 12.5, 0, "PlayerRight2", "PlayerRight3", "PlayerRight4", "PlayerRight1", "PlayerRight2", "PlayerRight3", "PlayerRight4", "PlayerRight1");
		Player.createAnimation("moveTop").set(75, 0, -12.5, "PlayerTop2", "PlayerTop3", "PlayerTop4", "PlayerTop1", "PlayerTop2", "PlayerTop3", "PlayerTop4", "PlayerTop1");
		Player.createAnimation("moveBottom").set(75, 0, 12.5, "PlayerBottom2", "PlayerBottom3", "PlayerBottom4", "PlayerBottom1", "PlayerBottom2", "PlayerBottom3", "PlayerBottom4", "PlayerBottom1");
		
		
		Sprite Chicken = new Sprite("Chicken");
		Chicken.setFront();
		sprites.put("Chicken", Chicken);
		
		Chicken.createAnimation("moveLeft").set(75, -12.5, 0, "ChickenLeft2", "ChickenLeft3", "ChickenLeft4", "ChickenLeft1", "ChickenLeft2", "ChickenLeft3", "ChickenLeft4", "ChickenLeft1");
		Chicken.createAnimation("moveRight").set(75, 12.5, 0, "ChickenRight2", "ChickenRight3", "ChickenRight4", "ChickenRight1", "ChickenRight2", "ChickenRight3", "ChickenRight4", "ChickenRight1");
		Chicken.createAnimation("moveTop").set(75, 0, -12.5, "ChickenTop2", "ChickenTop3", "ChickenTop4", "ChickenTop1", "ChickenTop2", "ChickenTop3", "ChickenTop4", "ChickenTop1");
		Chicken.createAnimation("moveBottom").set(75, 0, 12.5, "ChickenBottom2", "ChickenBottom3", "ChickenBottom4", "ChickenBottom1", "ChickenBottom2", "ChickenBottom3", "ChickenBottom4", "ChickenBottom1");
		
		/*********************************************************************************/
		/************************************* Outils ************************************/
		/*********************************************************************************/
		
		Sprite Axe = new Sprite("Axe2");
		sprites.put("Axe", Axe);
		// The sprite starts on Axe2 while the first frame is Axe1, so a play runs all 5 steps and
		// ends on Axe2, the image it began with.
		Axe.createAnimation("AnimateIcon").set(150, 0, 0, "Axe1", "Axe2", "Axe1", "Axe2", "Axe2");
		
		
		/*********************************************************************************/
		/************************************* Ressources ********************************/
		/*********************************************************************************/
		
		Sprite Gold = new Sprite("GOLD");
		sprites.put("GOLD", Gold);
		
		Sprite Wood = new Sprite("WOOD");
		sprites.put("WOOD", Wood);
		
		Sprite Parsnipseed = new Sprite("PARSNIPSEED");
		sprites.put("PARSNIPSEED", Parsnipseed);
		
		Sprite Parsnip = new Sprite("PARSNIPMATURE");
		sprites.put("PARSNIPMATURE", Parsnip);
		
		Sprite Cauliflowerseed = new Sprite("CAULIFLOWERSEED");
		sprites.put("CAULIFLOWERSEED", Cauliflowerseed);
		
		Sprite Cauliflower = new Sprite("CAULIFLOWERMATURE");
		sprites.put("CAULIFLOWERMATURE", Cauliflower);

		// A second prototype on the Chicken image, stored under CHICKEN, with no animations and no
		// front flag, separate from the animated Chicken above.
		Sprite ChickenRessource = new Sprite("Chicken");
		sprites.put("CHICKEN", ChickenRessource);
		
		Sprite Egg = new Sprite("EGG");
		sprites.put("EGG", Egg);
		
		Sprite Mayonnaise = new Sprite("MAYONNAISE");
		sprites.put("MAYONNAISE", Mayonnaise);
		
		Sprite PARSNIP1 = new Sprite("PARSNIP");
		// Stored under PARSNIPPLANT but built from image name PARSNIP, which clone keeps, so grow
		// on a returned copy loads PARSNIP followed by the stage number.
		sprites.put("PARSNIPPLANT", PARSNIP1);
		
		Sprite CAULIFLOWER1 = new Sprite("CAULIFLOWER");
		sprites.put("CAULIFLOWERPLANT", CAULIFLOWER1);
		
		/*********************************************************************************/
		/******************************** WaterCan et Eau *******************************/
		/*********************************************************************************/


		Sprite WateringCanFill = new Sprite("WateringCan3");
		sprites.put("WateringCanFill", WateringCanFill);
		// Eight frames, WateringCan3 to WateringCan10; the sprite starts on WateringCan3, so a
		// play skips that first frame and runs 7 steps when the two are the same Image object.
		WateringCanFill.createAnimation("AnimateIcon").set(75, 0, 0, "WateringCan3", "WateringCan4", "WateringCan5", "WateringCan6", "WateringCan7" , "WateringCan8" , "WateringCan9" , "WateringCan10"  );
		
		Sprite Water = new Sprite("WateringCan1");
		sprites.put("Water", Water);
		// Frames 1, 2, 1, 1 at step factor 300; the repeated last frame holds WateringCan1 for one
		// more step before the play ends.
		Water.createAnimation("AnimateIcon").set(300, 0, 0, "WateringCan1", "WateringCan2", "WateringCan1", "WateringCan1");

		/*********************************************************************************/
		/************************************ Bâtiments **********************************/
		/*********************************************************************************/


		Sprite eggProcessor = new Sprite("EggProcessor");
		sprites.put("EggProcessor", eggProcessor);
	}
	
	/**
	 * Builds the registry on first use; later calls reuse it.
	 */
	private static SpriteManager get() {
		if (instance == null) {
			instance = new SpriteManager();
		}
		return instance;
	}
	
	
	/*****************************************************************************/
	/*************************************** Getters *****************************/
	/*****************************************************************************/
	
	public static Sprite getSprite(String nom) {
		// Every call returns a new clone of the prototype; an unknown name makes the map lookup
		// return null and the clone call throw NullPointerException.
		return get().sprites.get(nom).clone();
	}
}
