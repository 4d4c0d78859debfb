/*
 * Shows the game map as a pannable scroll pane whose scroll bars are hidden. The MapPane built for
 * the game is the content, and key presses go to it. The first view is placed so the player sits
 * near the middle.
 */
package velbetix.ihm.screens.mainscreen.mappanels;

import javafx.event.EventHandler;
import javafx.scene.control.ScrollPane;
import javafx.scene.input.KeyEvent;

import velbetix.ihm.AbstractScreen;
import velbetix.model.Game;
import velbetix.model.tools.Coordinates;

public class MapScrollPane extends ScrollPane implements AbstractScreen {
	
	private MapPane content;
	
	public MapScrollPane(Game g) {
		setHbarPolicy(ScrollBarPolicy.NEVER);
		setVbarPolicy(ScrollBarPolicy.NEVER);
		setPannable(true);
		setStyle("-fx-focus-color: transparent;");
		
		content = new MapPane(this,g);
		setContent(content);
		
		//TODO : remove the hard-coded adjustements for scrolling
		
		setOnMousePressed(event -> event.consume());
		setOnKeyPressed(new EventHandler<KeyEvent>() {
			@Override
			public void handle(KeyEvent event) {
				event.consume();
				actionOnKeyPress(event);
			}
		});
		
		Coordinates cooPlayer = g.getPlayer().getCordinates();
		
		// The horizontal offset is how far the window's left edge lies past the map's start, as a
		// share of the scrollable range: with 10 squares per view, a map 50 wide and the player in
		// column 25, (25-5)/(50-10)=0.5 gives the middle.
		setHvalue(getHmax()*(cooPlayer.getColumn()-content.getPerMap()/2.)/(g.getMap().getWidth()-content.getPerMap()));
		setVvalue(getHmax()*(cooPlayer.getLine()-content.getPerMap()*0.7/2.)/(g.getMap().getHeigth()-content.getPerMap()*0.7));
	}

	@Override
	public void actionOnKeyPress(KeyEvent ke) {
		content.actionOnKeyPress(ke);
	}
}
