package velbetix.ihm.screens.titlescreen.buttons;

import velbetix.VelbeTix;

public class ButtonTitleScreenExit extends ButtonTitleScreen {
	
	public ButtonTitleScreenExit() {
		super("Exit1", "Exit2");
	}
	
	/**
	 * Runs the base hook first, then calls VelbeTix.exit().
	 */
	@Override
	protected void onClickEvent() {
		super.onClickEvent();
		VelbeTix.exit();
	}
}
