/*
 * Handles argument-less EGG messages and replies with the text the model returns for the EGG
 * request instead of OK.
 */
package velbetix.network.interpertor.commands;

import velbetix.controlers.TypeDemande;
import velbetix.exceptions.ExceptionStardewValley;
import velbetix.exceptions.exceptionsnetwork.ExceptionNetwork;
import velbetix.model.Game;

public class CommandEgg extends Command{
	
	@Override
	public boolean canExecute(String message) {
		return getCommand(message).equals("EGG");
	}

	@Override
	public String executeCommand(String message, Game model) throws ExceptionStardewValley {
		String reponse = "";
		
		String arguments[] = this.getArguments(message);
		// Non-empty text after a '|' raises ExceptionNetwork before the model is queried; 'EGG|'
		// is accepted.
		if(arguments.length != 0)
			throw new ExceptionNetwork("Mauvais nombre d'argument pour la commande "+getCommand(message));
		
		reponse = model.executerDemande(TypeDemande.EGG);

		return reponse;
	}
}
