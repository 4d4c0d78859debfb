/*
 * Handles argument-less CHICKEN messages and replies with the text the model returns for the
 * CHICKEN request, not a fixed OK.
 */
package velbetix.network.interpertor.commands;

import velbetix.controlers.TypeDemande;
import velbetix.exceptions.ExceptionStardewValley;
import velbetix.exceptions.exceptionsnetwork.ExceptionNetwork;
import velbetix.model.Game;

public class CommandChicken extends Command{
	
	@Override
	public boolean canExecute(String message) {
		return getCommand(message).equals("CHICKEN");
	}

	@Override
	public String executeCommand(String message, Game model) throws ExceptionStardewValley {
		String reponse = "";
		
		String arguments[] = this.getArguments(message);
		// Text after a '|' is rejected; a bare trailing '|' is dropped by split and accepted.
		if(arguments.length != 0)
			throw new ExceptionNetwork("Mauvais nombre d'argument pour la commande "+getCommand(message));
		
		reponse = model.executerDemande(TypeDemande.CHICKEN);

		return reponse;
	}

}
