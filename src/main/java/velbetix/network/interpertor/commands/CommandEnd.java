/*
 * Matches END messages and replies END without counting arguments or touching the model, so
 * 'END|x' also yields END.
 */
package velbetix.network.interpertor.commands;

import velbetix.exceptions.ExceptionStardewValley;
import velbetix.model.Game;

public class CommandEnd extends Command{
	
	@Override
	public boolean canExecute(String message) {
		return this.getCommand(message).equals("END");
	}

	@Override
	public String executeCommand(String message, Game model) throws ExceptionStardewValley {
		return "END";
	}

}
