/*
 * Handles argument-less STORE messages and replies with the text the model returns for the STORE
 * request rather than OK.
 */
package velbetix.network.interpertor.commands;

import velbetix.controlers.TypeDemande;
import velbetix.exceptions.ExceptionStardewValley;
import velbetix.exceptions.exceptionsnetwork.ExceptionNetwork;
import velbetix.model.Game;

public class CommandStore extends Command 
{
	
	@Override
	public boolean canExecute(String message) {
		return this.getCommand(message).equals("STORE");
	}

	@Override
	public String executeCommand(String message, Game model) throws ExceptionStardewValley {
		String reponse = "";
		
		String arguments[] = this.getArguments(message);
		// 'STORE|x' throws ExceptionNetwork before the model is queried; a bare trailing '|' is
		// dropped by split and accepted.
		if(arguments.length != 0)
			throw new ExceptionNetwork("Mauvais nombre d'argument pour la commande "+getCommand(message));
		
		reponse = model.executerDemande(TypeDemande.STORE);

		return reponse;
	}

}
