package velbetix.network.interpertor.commands;

import velbetix.exceptions.ExceptionStardewValley;
import velbetix.exceptions.exceptionsnetwork.ExceptionNetwork;
import velbetix.model.Game;

/**
 * Chain of responsibility: each link handles messages whose command name matches and passes the
 * rest to the next link.
 */
public abstract class Command 
{
	/**
	 * Null at the tail of the chain; only add sets it.
	 */
	private Command next;
	
	/**
	 * Verification si l'execution de la commande est possible
	 * @param message la commande
	 * @return bool true Si l'execution est possible
	 */
	abstract public boolean canExecute(String message);
	
	/**
	 * execute la demande reçu pour un joueur
	 * @param message la commande à executer
	 * @param model le modèle du jeu
	 * @return la réponse à la commande, si necessaire
	 * @throws ExceptionStardewValley Si un probleme survient lors de l'execution de la commande
	 */
	abstract public String executeCommand(String message, Game model) throws ExceptionStardewValley;
	
	/**
	 * L'execution de la commande
	 * @param message la commande
	 * @param model le modèle du jeu
	 * @return "OK" ou la reponse a la commande 
	 * @throws ExceptionStardewValley Si un probleme survient lors de l'execution de la commande
	 */
	public String execute(String message, Game model) throws ExceptionStardewValley
	{
		String messageToSend="";
		// The first matching link wins, so a later link with the same name is never reached.
		if(this.canExecute(message))
		{
			messageToSend = this.executeCommand(message, model);
		}
		else
		{
			// Reaching the tail with no match raises an error that names only the command part.
			if(next==null)
				throw new ExceptionNetwork("Commande inconnue : "+this.getCommand(message));
			else
				messageToSend = next.execute(message,model);
		}
		return messageToSend;	
	}
	
	/**
	 * Ajout d'une commande à la chaine de responsabilité
	 * @param command la commande à ajouter en tête de chaine
	 * @return la nouvelle tête de la chaine
	 */
	public Command add(Command command)
	{
		// The new link goes in front, so the most recently added command is tested first.
		command.next = this;
		return command;
	}

	/**
	 * Récupere la commande
	 * @param message la commande à traiter
	 * @return la commande sans arguments
	 */
	protected String getCommand(String message)
	{
		// Text before the first "|": "MOVE|UP" gives "MOVE", and a message without "|" is returned
		// whole.
		return  message.split("\\|")[0];
	}
	
	
	/**
	 * recupérations des arguments de la commande
	 * @param message la commande
	 * @return Des informations pour le traitement
	 */
	protected String[] getArguments(String message)
	{
		// split drops trailing empty pieces, so "BUY|a|" yields one argument, not two.
		String pieces[] = message.split("\\|");
		String arguements[] = new String[pieces.length - 1];
		for (int i =1; i < pieces.length;i++)
		{
			arguements[i-1]=pieces[i];
		}
		return arguements;
	}
}
