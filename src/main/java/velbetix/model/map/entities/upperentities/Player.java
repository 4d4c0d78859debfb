/*
 * The player entity, which sits on a square's upper layer and carries out the game's actions:
 * moving, chopping trees, harvesting, watering, trading, planting, building and loading egg
 * processors, and sleeping. Each action checks its preconditions in a fixed order and throws a
 * specific exception for the first one that fails, before this class changes any state. Inventory
 * counts change only through addResource, which notifies observers with "INVENTORY". Move and the
 * watering-can actions send their own command strings. Neighbouring squares are found by taking
 * the player's coordinates, stepping one Direction, and looking up that line and column in the
 * map.
 */
package velbetix.model.map.entities.upperentities;

import java.util.HashMap;

import velbetix.controlers.Direction;
import velbetix.exceptions.exceptionsbuild.ExceptionBuild;
import velbetix.exceptions.exceptionsbuild.ExceptionBuildNoSquare;
import velbetix.exceptions.exceptionsbuild.ExceptionBuildOccupiedSquare;
import velbetix.exceptions.exceptionsbuild.ExceptionBuildTerrain;
import velbetix.exceptions.exceptionsbuild.ExceptionNoEnoughWood;
import velbetix.exceptions.exceptionsbuysell.ExceptionBuySell;
import velbetix.exceptions.exceptionsbuysell.ExceptionNegativeQuantity;
import velbetix.exceptions.exceptionsbuysell.ExceptionNotEnoughGold;
import velbetix.exceptions.exceptionsbuysell.ExceptionNotEnoughProductToBuy;
import velbetix.exceptions.exceptionsbuysell.ExceptionNotEnoughProductToSell;
import velbetix.exceptions.exceptionsbuysell.ExceptionNotGoodPlaceToSellBuy;
import velbetix.exceptions.exceptionsbuysell.ExceptionProductCannotBeBuy;
import velbetix.exceptions.exceptionsbuysell.ExceptionProductCannotBeSell;
import velbetix.exceptions.exceptionsfillwateringcan.ExceptionFillWateringCan;
import velbetix.exceptions.exceptionsfillwateringcan.ExceptionFillWateringCanSquareInexistant;
import velbetix.exceptions.exceptionsfillwateringcan.ExceptionNotWater;
import velbetix.exceptions.exceptionsharvest.ExceptionEntityNotHarvastable;
import velbetix.exceptions.exceptionsharvest.ExceptionEntityNotMature;
import velbetix.exceptions.exceptionsharvest.ExceptionHarvest;
import velbetix.exceptions.exceptionsharvest.ExceptionHarvestSquareInexistant;
import velbetix.exceptions.exceptionsharvest.ExceptionNoEntity;
import velbetix.exceptions.exceptionsmovement.ExceptionMovement;
import velbetix.exceptions.exceptionsmovement.ExceptionOccupiedSquare;
import velbetix.exceptions.exceptionsmovement.ExceptionSquareInexistant;
import velbetix.exceptions.exceptionsmovement.ExceptionTerrain;
import velbetix.exceptions.exceptionsplant.ExceptionAlreadySeed;
import velbetix.exceptions.exceptionsplant.ExceptionNoSeed;
import velbetix.exceptions.exceptionsplant.ExceptionNotDirt;
import velbetix.exceptions.exceptionsplant.ExceptionPlant;
import velbetix.exceptions.exceptionsplant.ExceptionWrongResource;
import velbetix.exceptions.exceptionsputegg.ExceptionPutEgg;
import velbetix.exceptions.exceptionsputegg.ExceptionPutEggAlreadyActive;
import velbetix.exceptions.exceptionsputegg.ExceptionPutEggNoEgg;
import velbetix.exceptions.exceptionsputegg.ExceptionPutEggNoEggProcessor;
import velbetix.exceptions.exceptionsputegg.ExceptionPutEggSquareInexistant;
import velbetix.exceptions.exceptionssleep.ExceptionSleep;
import velbetix.exceptions.exceptionssleep.ExceptionSleepNotDoor;
import velbetix.exceptions.exceptionswateringsquare.ExceptionNoMoreWater;
import velbetix.exceptions.exceptionswateringsquare.ExceptionWateringSquare;
import velbetix.model.Game;
import velbetix.model.map.Map;
import velbetix.model.map.entities.Entity;
import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.entities.lowerentities.CauliflowerPlant;
import velbetix.model.map.entities.lowerentities.EggProcessor;
import velbetix.model.map.entities.lowerentities.ParsnipPlant;
import velbetix.model.map.resources.Pierre;
import velbetix.model.map.resources.TypeResource;
import velbetix.model.map.square.Square;
import velbetix.model.map.square.TypeSquare;
import velbetix.model.tools.Coordinates;

public class Player extends Entity {

    /**
     * Taken from the game in the constructor; move, harvestTree, harvestPlantorEgg and
     * fillWateringCan look squares up here.
     */
    private Map map;

    private Game game;

    /**
     * Holds a key for every TypeResource, so get never returns null for a real type and the int
     * comparisons below can unbox safely.
     */
    private HashMap<TypeResource, Integer> inventory;

    /**
     * Remaining waterings: set to 20 on creation and on refill, lowered by one per WateringSquare,
     * which refuses to go below zero.
     */
    private int wateringCanCharge;

    /**
     * Registers itself as the upper entity of the starting square, so that square counts as
     * occupied from the start.
     */
    public Player(Square sq, Game game) {
        super(sq, -1);
        this.game = game;
        this.map = game.getMap();
        // Must run before any inventory read, since getResourceQuantity and addResource expect
        // every key to be present.
        inventaryInitialisation();
        wateringCanCharge = 20 ;
        sq.setUpperEntity(this);
    }

    private void inventaryInitialisation() {
        inventory = new HashMap<TypeResource, Integer>();
        for (TypeResource typeRes : TypeResource.values()) {
            inventory.put(typeRes, 0);
        }
    }

    @Override
    public TypeEntity getType() {
        return TypeEntity.PLAYER;
    }

    @Override
    public int getResourceQuantity(TypeResource type) {
        return inventory.get(type);
    }

    /**
     * @param dir
     * @throws ExceptionSquareInexistant
     * @throws ExceptionOccupiedSquare
     * @throws ExceptionTerrain
     */
    public void move(Direction dir) throws ExceptionMovement {
        // The target square is one step from the current one. The entity check runs before the
        // terrain check, so a square failing both reports ExceptionOccupiedSquare.
        Coordinates newCoo = this.getCordinates().neighbour(dir);
        Square newCase = map.getSquare(newCoo.getLine(), newCoo.getColumn());
        if (newCase == null)
            throw new ExceptionSquareInexistant();
        if (!newCase.isEntityAccessible())
            throw new ExceptionOccupiedSquare();
        if (!newCase.isTypeAccessible())
            throw new ExceptionTerrain();
        // The old square is cleared before setSquare replaces it, because afterwards getSquare()
        // returns the new square and the old one would keep a reference to the player.
        this.getSquare().setUpperEntity(null);
        this.setSquare(newCase);
        this.getSquare().setUpperEntity(this);
        updateObserver("MOVE " + dir.name());
    }

    /**
     * @param dir
     * @throws ExceptionHarvestSquareInexistant
     * @throws ExceptionNoEntity
     * @throws ExceptionEntityNotHarvastable
     */
    public void harvestTree(Direction dir) throws ExceptionHarvest {
        // Only a TREE on the neighbouring square is accepted; whatever chopping yields is left to
        // the tree's damage(). No observer is notified here.
        Coordinates newCoo = this.getCordinates().neighbour(dir);
        if (map.getSquare(newCoo.getLine(), newCoo.getColumn()) == null)
            throw new ExceptionHarvestSquareInexistant();
        if (map.getSquare(newCoo.getLine(), newCoo.getColumn()).getEntity() == null)
            throw new ExceptionNoEntity();
        if (map.getSquare(newCoo.getLine(), newCoo.getColumn()).getEntity().getType() != TypeEntity.TREE)
            throw new ExceptionEntityNotHarvastable();
        map.getSquare(newCoo.getLine(), newCoo.getColumn()).getEntity().damage();
    }

    /**
     * @throws ExceptionEntityNotHarvastable
     * @throws ExceptionEntityNotMature
     */
    public void harvestPlantorEgg() throws ExceptionHarvest {
        // Unlike harvestTree, this acts on the entity sharing the player's own square, not on a
        // neighbour.
        Entity ent = this.getSquare().getEntity();
        if (ent == null)
            throw new ExceptionNoEntity();
        if (ent.getType() != TypeEntity.PARSNIPPLANT && ent.getType() != TypeEntity.CAULIFLOWERPLANT
                && ent.getType() != TypeEntity.EGG)
            throw new ExceptionEntityNotHarvastable();
        if (!ent.isMature())
            throw new ExceptionEntityNotMature();
        // Looking the square up by the player's own coordinates reaches the same square as
        // getSquare(), so this damages the same entity already checked as ent.
        map.getSquare(getSquare().getCoordinates().getLine(), getSquare().getCoordinates().getColumn()).getEntity()
                .damage();

    }

    /**
     * @param dir
     * @throws ExceptionFillWateringCanSquareInexistant
     * @throws ExceptionNotWater
     */
    public void fillWateringCan(Direction dir) throws ExceptionFillWateringCan {
        Coordinates newCoo = getCordinates().neighbour(dir);
        if (map.getSquare(newCoo.getLine(), newCoo.getColumn()) == null) {
            throw new ExceptionFillWateringCanSquareInexistant();
        }
        if (map.getSquare(newCoo.getLine(), newCoo.getColumn()).getType() != TypeSquare.WATER) {
            throw new ExceptionNotWater();
        }

        // Refills to full whatever the current charge. The message carries the water square's
        // position, e.g. a player at (3,4) filling to the east sends "FILLWATERINGCAN 3 5" if east
        // is the next column.
        wateringCanCharge = 20;
        updateObserver("FILLWATERINGCAN " + newCoo.getLine() + " " + newCoo.getColumn());
    }

    /**
     * @throws ExceptionNoMoreWater
     */
    public void WateringSquare() throws ExceptionWateringSquare {
        // Waters the player's own square; from a full can of 20, twenty calls succeed and the
        // twenty-first throws.
        if (wateringCanCharge <= 0) {
            throw new ExceptionNoMoreWater();
        }
        wateringCanCharge--;
        this.getSquare().setWatered(true);
        updateObserver("WATER " + this.getSquare().getCoordinates().getLine() + " "
                + this.getSquare().getCoordinates().getColumn());

    }

    /**
     * @param r
     * @param quantity
     */
    @Override
    public void addResource(TypeResource r, int quantity) {
        // Callers pass negative quantities to remove items; no lower bound is checked here, so the
        // selling, buying, planting, building and egg methods check stock first. Each call
        // notifies observers, so a sale or purchase sends two notifications.
        int value = inventory.get(r) + quantity;
        inventory.put(r, value);
        updateObserver("INVENTORY");
    }

    /**
     * @param r
     * @param quantity
     * @throws ExceptionProductCannotBeSell
     * @throws ExceptionNegativeQuantity
     * @throws ExceptionNotEnoughProductToSell
     * @throws ExceptionNotGoodPlaceToSellBuy
     */
    public void sell(TypeResource r, int quantity) throws ExceptionBuySell {
        // Trading is allowed only while standing on a square whose lower entity is SALE. A
        // negative sell value marks a resource as unsellable, and a quantity of zero passes every
        // check.
        if (this.getSquare().getEntity() == null || this.getSquare().getEntity().getType() != TypeEntity.SALE)
            throw new ExceptionNotGoodPlaceToSellBuy();
        if (r.getSellValue() < 0)
            throw new ExceptionProductCannotBeSell();
        if (quantity < 0)
            throw new ExceptionNegativeQuantity();
        if (inventory.get(r) < quantity)
            throw new ExceptionNotEnoughProductToSell();
        // Gold is the sell value times the quantity, e.g. 3 items worth 35 give 105 gold. If
        // Pierre.sell returns false, the inventory stays as it was and no exception is thrown.
        if (Pierre.sell(r, quantity)) {
            int quantityGold = r.getSellValue() * quantity;
            addResource(r, -quantity);
            addResource(TypeResource.GOLD, quantityGold);
        }
    }

    /**
     * @param r
     * @param quantity
     * @throws ExceptionProductCannotBeBuy
     * @throws ExceptionNegativeQuantity
     * @throws ExceptionNotEnoughGold
     * @throws ExceptionNotEnoughProductToBuy
     * @throws ExceptionNotGoodPlaceToSellBuy
     */
    public void buy(TypeResource r, int quantity) throws ExceptionBuySell {
        if (this.getSquare().getEntity() == null || this.getSquare().getEntity().getType() != TypeEntity.SALE)
            throw new ExceptionNotGoodPlaceToSellBuy();
        if (r.getBuyValue() < 0)
            throw new ExceptionProductCannotBeBuy();
        if (quantity < 0)
            throw new ExceptionNegativeQuantity();
        // The cost is worked out before the gold check, e.g. 5 items at a buy value of 20 need at
        // least 100 gold.
        int quantityGold = r.getBuyValue() * quantity;
        if (inventory.get(TypeResource.GOLD) < quantityGold)
            throw new ExceptionNotEnoughGold();
        // Here a false result from Pierre.buy is reported as ExceptionNotEnoughProductToBuy.
        // Buying CHICKEN also calls map.addChicken.
        if (Pierre.buy(r, quantity)) {
            addResource(r, quantity);
            addResource(TypeResource.GOLD, -quantityGold);
            if (r == TypeResource.CHICKEN) 
                map.addChicken();
        } else
            throw new ExceptionNotEnoughProductToBuy();
    }

    public void plant(TypeResource type) throws ExceptionPlant {
        // Only the two seed types can be planted. Checks run in order: resource type, then dirt
        // under the player, then a seed in stock, then an empty lower layer.
        if (type != TypeResource.CAULIFLOWERSEED && type != TypeResource.PARSNIPSEED)
            throw new ExceptionWrongResource();
        if (this.getSquare().getType() != TypeSquare.DIRT)
            throw new ExceptionNotDirt();
        if (inventory.get(type) <= 0)
            throw new ExceptionNoSeed();
        if (this.getSquare().getEntity() != null)
            throw new ExceptionAlreadySeed();
        Entity ent = null;
        switch (type) {
            case PARSNIPSEED :
                ent = new ParsnipPlant(this.getSquare(), game);
                break;
            case CAULIFLOWERSEED :
                ent = new CauliflowerPlant(this.getSquare(), game);
                break;
            // Unreachable, since the first check already rejects every other type.
            default :
                break;
        }
        // The new plant is placed on the player's own square, and exactly one seed is used.
        this.getSquare().setEntity(ent);
        this.addResource(type, -1);
    }

    public void build(Direction dir) throws ExceptionBuild{
        // Builds an EggProcessor on the neighbouring square. The square must exist, have
        // accessible terrain and be empty on both entity layers, and the player needs at least 100
        // wood, which is then deducted.
        Coordinates newCoo = getCordinates().neighbour(dir);
        Square newSquare = game.getMap().getSquare(newCoo.getLine(), newCoo.getColumn());
        if(newSquare==null) throw new ExceptionBuildNoSquare();
        if(!newSquare.isTypeAccessible()) throw new ExceptionBuildTerrain();
        if(newSquare.getEntity()!=null || newSquare.getUpperEntity()!=null) throw new ExceptionBuildOccupiedSquare();
        if(inventory.get(TypeResource.WOOD)<100) throw new ExceptionNoEnoughWood();
        EggProcessor eggProc = new EggProcessor(newSquare);
        newSquare.setEntity(eggProc);
        addResource(TypeResource.WOOD, -100);
    }

    public void putEgg(Direction dir) throws ExceptionPutEgg{
        Coordinates newCoo = getCordinates().neighbour(dir);
        Square newSquare = game.getMap().getSquare(newCoo.getLine(), newCoo.getColumn());
        // A missing square and a square with no entity both end up as
        // ExceptionPutEggSquareInexistant.
        if(newSquare==null || newSquare.getEntity()==null) throw new ExceptionPutEggSquareInexistant();
        if(newSquare.getEntity().getType()!=TypeEntity.EGGPROCESSOR) throw new ExceptionPutEggNoEggProcessor();
        if(newSquare.getEntity().isActive()) throw new ExceptionPutEggAlreadyActive();
        // One egg from the inventory turns an inactive egg processor active. An already active
        // processor is refused before any egg is taken.
        if(inventory.get(TypeResource.EGG)<1) throw new ExceptionPutEggNoEgg();
        addResource(TypeResource.EGG, -1);
        newSquare.getEntity().setActive(true);
    }

    public void sleep() throws ExceptionSleep {
        // Sleeping is allowed only on a square whose lower entity is DOOR. What happens next is
        // left to game.sleep().
        if (this.getSquare().getEntity() == null || this.getSquare().getEntity().getType() != TypeEntity.DOOR)
            throw new ExceptionSleepNotDoor();
        game.sleep();
    }
}
