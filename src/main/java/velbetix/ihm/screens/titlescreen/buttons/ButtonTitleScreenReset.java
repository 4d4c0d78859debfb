/*
 * Title-screen button that switches the window to a clone of the MainScreen it was given; the held
 * screen is not replaced, so every click clones that same screen again.
 */
package velbetix.ihm.screens.titlescreen.buttons;

import velbetix.ihm.MainWindows;
import velbetix.ihm.screens.mainscreen.MainScreen;

public class ButtonTitleScreenReset extends ButtonTitleScreen {
	private MainWindows scene;
	private MainScreen screen;
	
	public ButtonTitleScreenReset(MainWindows scene, MainScreen screen) {
		super("Reset1", "Reset2");
		this.scene = scene;
		this.screen = screen;
	}
	
	@Override
	public void onClickEvent() {
		MainScreen newScreen = screen.clone();
		scene.switchPane(newScreen, newScreen);
	}
}
