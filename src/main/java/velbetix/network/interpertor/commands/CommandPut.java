/*
 * Handles PUT messages: one argument after the '|' is passed to the model as a PUT action, and the
 * reply is OK unless the model throws.
 */
package velbetix.network.interpertor.commands;

import velbetix.controlers.TypeAction;
import velbetix.exceptions.ExceptionStardewValley;
import velbetix.exceptions.exceptionsnetwork.ExceptionNetwork;
import velbetix.model.Game;

public class CommandPut extends Command {

	@Override
	public boolean canExecute(String message) {
		return this.getCommand(message).equals("PUT");
	}

	@Override
	public String executeCommand(String message, Game model) throws ExceptionStardewValley {
		String reponse = "OK";
		
		String arguments[] = this.getArguments(message);
		if(arguments.length != 1)
			throw new ExceptionNetwork("Mauvais nombre d'argument pour la commande "+getCommand(message));
		
		String argString = "";
		for( String argument : arguments)
		{
			argString += " " + argument;
		}
		// Strips leading spaces so 'PUT|x' reaches the model as 'x', not ' x'; a blank argument
		// becomes empty.
		while(argString.startsWith(" ") )
		{
			argString = argString.substring(1);
		}
		
		model.executeAction(TypeAction.PUT, argString);

		return reponse;
	}

}
