/*
 * Sets up and runs one game. The constructor seeds RandomGenerator, builds a 50 by 50 map, puts
 * the player on the door square and resets Pierre's inventory. Controllers registered per action
 * type handle actions, and every action then advances one tick. sleep runs the nightly map
 * updates, and executerDemande answers map, store, chicken and egg requests as strings.
 */
package velbetix.model;

import java.util.HashMap;

import velbetix.controlers.TypeAction;
import velbetix.controlers.TypeDemande;
import velbetix.controlers.controlers.IControler;
import velbetix.exceptions.ExceptionStardewValley;
import velbetix.model.map.Map;
import velbetix.model.map.algorithms.Algorithm;
import velbetix.model.map.algorithms.AlgorithmInvasionWater;
import velbetix.model.map.entities.upperentities.Player;
import velbetix.model.map.resources.Pierre;
import velbetix.model.map.resources.TypeResource;
import velbetix.model.tools.RandomGenerator;

public class Game
{
    private Map map;

    private Player player;

    private HashMap<TypeAction,IControler> controlers = new HashMap<>();

    public Game(int seed)
    {
        // Seeding comes first because map generation draws all its randomness from
        // RandomGenerator.
        RandomGenerator.initialise(seed);

        Algorithm generationMapAlgorithm = new AlgorithmInvasionWater(this,50, 50);
        this.map = generationMapAlgorithm.generer();
        // The player starts on the door square, so the map must already exist.
        this.player = new Player(map.getDoorSquare(),this);
        player.addResource(TypeResource.GOLD,500);
        Pierre.resetInventory();
    }

    public Map getMap()
    {
        return map;
    }

    public Player getPlayer()
    {
        return player;
    }

    public void sleep()
    {
        Pierre.resetInventory();
        // Entities advance before chickens lay, so eggs laid tonight skip this night's nextDay.
        map.entityEvolution();
        map.squareEvolution();
        map.chickenEvolution();
        map.eggProcessorEvolution();
    }

    public void nextTik()
    {
        this.map.nextTik();
    }

    //CONTROLERS

    public void addControler(TypeAction type, IControler controler)
    {
        this.controlers.put(type,controler);
    }

    public void executeAction(TypeAction action, String message) throws ExceptionStardewValley
    {
        try
        {
            IControler controler = this.controlers.get(action);
            if(controler != null)
            {
                controler.update(message);
            }
            // The tick runs even when no controller is registered for the action.
            nextTik();
        }catch(ExceptionStardewValley ex)
        {
            // A failing controller still costs a tick before the exception goes on to the caller.
            nextTik();
            throw ex;
        }
    }

    //RESEAU METHODS

    public String executerDemande(TypeDemande demande) throws ExceptionStardewValley
    {
        String res = "";

        switch(demande)
        {
            case MAP : res = map.toString();
                break;
            case STORE : res = Pierre.networkString();
                break;
            case CHICKEN : res = map.ChickenString();
                break;
            case EGG : res = map.EggString();
        }
        return res;
    }
}
