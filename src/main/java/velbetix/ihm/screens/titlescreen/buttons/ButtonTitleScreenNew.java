/*
 * Title-screen button that starts a game: on click it builds a MainScreen from the window and the
 * seed read from the title screen, then switches the window to it.
 */
package velbetix.ihm.screens.titlescreen.buttons;

import velbetix.ihm.MainWindows;
import velbetix.ihm.screens.mainscreen.MainScreen;
import velbetix.ihm.screens.titlescreen.TitleScreen;

public class ButtonTitleScreenNew extends ButtonTitleScreen {
	private MainWindows scene;
	private TitleScreen screen;
	
	public ButtonTitleScreenNew(MainWindows scene, TitleScreen screen) {
		super("New1", "New2");
		this.scene = scene;
		this.screen = screen;
	}
	
	@Override
	public void onClickEvent() {
		MainScreen mainScreen = new MainScreen(scene, screen.getSeed());
		scene.switchPane(mainScreen, mainScreen);
	}
}
