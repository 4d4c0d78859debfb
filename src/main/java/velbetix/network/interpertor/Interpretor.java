/*
 * Turns each received protocol message into a reply by passing it along a chain of Command
 * objects. The singleton's constructor builds that chain once. execute hands the message and the
 * game to the chain head, and the Command classes decide which one handles it and what string
 * comes back. Failures surface as ExceptionStardewValley, which NetworkLayer turns into a NOK
 * reply.
 */
package velbetix.network.interpertor;

import velbetix.exceptions.ExceptionStardewValley;
import velbetix.exceptions.exceptionsnetwork.ExceptionNetwork;
import velbetix.model.Game;
import velbetix.network.interpertor.commands.Command;
import velbetix.network.interpertor.commands.CommandBuild;
import velbetix.network.interpertor.commands.CommandBuy;
import velbetix.network.interpertor.commands.CommandChicken;
import velbetix.network.interpertor.commands.CommandCollect;
import velbetix.network.interpertor.commands.CommandEgg;
import velbetix.network.interpertor.commands.CommandEnd;
import velbetix.network.interpertor.commands.CommandFill;
import velbetix.network.interpertor.commands.CommandHarvest;
import velbetix.network.interpertor.commands.CommandMap;
import velbetix.network.interpertor.commands.CommandMove;
import velbetix.network.interpertor.commands.CommandPlant;
import velbetix.network.interpertor.commands.CommandPut;
import velbetix.network.interpertor.commands.CommandSell;
import velbetix.network.interpertor.commands.CommandSleep;
import velbetix.network.interpertor.commands.CommandStore;
import velbetix.network.interpertor.commands.CommandWater;

public class Interpretor {



    private static Interpretor instance;

    /**
     * Head of the command chain. Each registration after the first replaces it with whatever add
     * returns.
     */
    private Command firstCommande;

    private Interpretor() {
        // Sixteen commands are registered here, and the chain is built on the first call to get.
        ajouterCommande(new CommandBuild());
        ajouterCommande(new CommandBuy());
        ajouterCommande(new CommandCollect());
        ajouterCommande(new CommandFill());
        ajouterCommande(new CommandHarvest());
        ajouterCommande(new CommandMove());
        ajouterCommande(new CommandPlant());
        ajouterCommande(new CommandPut());
        ajouterCommande(new CommandSell());
        ajouterCommande(new CommandSleep());
        ajouterCommande(new CommandWater());
        ajouterCommande(new CommandMap());
        ajouterCommande(new CommandStore());
        ajouterCommande(new CommandChicken());
        ajouterCommande(new CommandEgg());
        ajouterCommande(new CommandEnd()); 
    }
    

    // Appends the command to the chain of commands
    private void ajouterCommande(Command commande) {
        if (firstCommande == null) {
            firstCommande = commande;
        } else {
            // The value returned by add becomes the new head, so discarding it would lose the
            // chain.
            firstCommande = firstCommande.add(commande);
        }
    }

    public static Interpretor get() {
        if (instance == null) {
            instance = new Interpretor();
        }
        return instance;
    }

    public String execute(String message, Game game) throws ExceptionStardewValley {
        // The constructor registers a non-null command first, so this fires only if add leaves the
        // head null.
        if (firstCommande == null) {
            throw new ExceptionNetwork("L'interpréteur est vide !");
        }
        return firstCommande.execute(message, game);
    }

}
