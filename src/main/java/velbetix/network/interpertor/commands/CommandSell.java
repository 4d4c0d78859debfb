/*
 * Handles SELL messages: two '|'-separated arguments are joined with a single space and passed to
 * the model as one SELL action string, answering OK unless the model throws.
 */
package velbetix.network.interpertor.commands;

import velbetix.controlers.TypeAction;
import velbetix.exceptions.ExceptionStardewValley;
import velbetix.exceptions.exceptionsnetwork.ExceptionNetwork;
import velbetix.model.Game;

public class CommandSell extends Command 
{
	@Override
	public boolean canExecute(String message) {
		return this.getCommand(message).equals("SELL");
	}

	@Override
	public String executeCommand(String message, Game model) throws ExceptionStardewValley {
		String reponse = "OK";
		
		String arguments[] = this.getArguments(message);
		// 'SELL|a' or 'SELL|a|b|c' throws here; 'SELL|a|b' continues and reaches the model as 'a
		// b'.
		if(arguments.length != 2)
			throw new ExceptionNetwork("Mauvais nombre d'argument pour la commande "+getCommand(message));
		
		String argString = "";
		for( String argument : arguments)
		{
			argString += " " + argument;
		}
		while(argString.startsWith(" ") )
		{
			argString = argString.substring(1);
		}
		
		model.executeAction(TypeAction.SELL, argString);

		return reponse;
	}

}
