/*
 * Handles argument-less MAP messages and replies with the text the model produces for the MAP
 * request, not OK.
 */
package velbetix.network.interpertor.commands;

import velbetix.controlers.TypeDemande;
import velbetix.exceptions.ExceptionStardewValley;
import velbetix.exceptions.exceptionsnetwork.ExceptionNetwork;
import velbetix.model.Game;

public class CommandMap extends Command 
{
	
	@Override
	public boolean canExecute(String message) {
		return this.getCommand(message).equals("MAP");
	}

	@Override
	public String executeCommand(String message, Game model) throws ExceptionStardewValley {
		String reponse = "";
		
		String arguments[] = this.getArguments(message);
		// Extra '|'-separated text throws ExceptionNetwork; 'MAP|' alone passes because split
		// drops trailing empty pieces.
		if(arguments.length != 0)
			throw new ExceptionNetwork("Mauvais nombre d'argument pour la commande "+getCommand(message));
		
		reponse = model.executerDemande(TypeDemande.MAP);

		return reponse;
	}

}
