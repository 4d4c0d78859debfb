/*
 * Handles argument-less SLEEP messages by running the model's SLEEP action with an empty argument
 * and answering OK unless the model throws.
 */
package velbetix.network.interpertor.commands;

import velbetix.controlers.TypeAction;
import velbetix.exceptions.ExceptionStardewValley;
import velbetix.exceptions.exceptionsnetwork.ExceptionNetwork;
import velbetix.model.Game;

public class CommandSleep extends Command{

	@Override
	public boolean canExecute(String message) {
		return getCommand(message).equals("SLEEP");
	}

	@Override
	public String executeCommand(String message, Game model) throws ExceptionStardewValley {
		String reponse = "OK";
		
		String arguments[] = this.getArguments(message);
		// Non-empty text after a '|' throws before the model runs; 'SLEEP|' is accepted.
		if(arguments.length != 0)
			throw new ExceptionNetwork("Mauvais nombre d'argument pour la commande "+getCommand(message));
		
		model.executeAction(TypeAction.SLEEP, "");

		return reponse;
	}
}
