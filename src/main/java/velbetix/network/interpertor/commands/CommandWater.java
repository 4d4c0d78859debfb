/*
 * Handles argument-less WATER messages by running the model's WATER action with an empty argument
 * and answering OK unless the model throws.
 */
package velbetix.network.interpertor.commands;

import velbetix.controlers.TypeAction;
import velbetix.exceptions.ExceptionStardewValley;
import velbetix.exceptions.exceptionsnetwork.ExceptionNetwork;
import velbetix.model.Game;

public class CommandWater extends Command
{
	
	@Override
	public boolean canExecute(String message) {
		return this.getCommand(message).equals("WATER");
	}

	@Override
	public String executeCommand(String message, Game model) throws ExceptionStardewValley {
		String reponse = "OK";
		
		String arguments[] = this.getArguments(message);
		// Any non-empty text after a '|' raises ExceptionNetwork before the model runs; 'WATER|'
		// passes.
		if(arguments.length != 0)
			throw new ExceptionNetwork("Mauvais nombre d'argument pour la commande "+getCommand(message));
		
		model.executeAction(TypeAction.WATER, "");

		return reponse;
	}

}
