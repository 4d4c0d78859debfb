/*
 * Draws the farm map as three stacked layers inside one Pane: ground tiles, entity sprites sorted
 * for drawing, and short-lived icons on top. The constructor builds the layers and places sprites
 * for what each Square already holds. It then registers the game's action controllers and the
 * observers that keep sprites in step with the model. Every size and position is bound to the
 * scroll pane width divided by perMap, the number of tiles across the view, so zooming with the
 * wheel rescales everything at once. Observers receive this pane and can call back into its public
 * methods as the model changes.
 */
package velbetix.ihm.screens.mainscreen.mappanels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javafx.beans.property.SimpleIntegerProperty;
import javafx.event.EventHandler;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.ScrollEvent;
import javafx.scene.layout.Pane;

import velbetix.controlers.TypeAction;
import velbetix.controlers.controlers.ControlerBuy;
import velbetix.controlers.controlers.ControlerPlayerBuild;
import velbetix.controlers.controlers.ControlerPlayerHarvestPlantorEgg;
import velbetix.controlers.controlers.ControlerPlayerHarvestTree;
import velbetix.controlers.controlers.ControlerPlayerMove;
import velbetix.controlers.controlers.ControlerPlayerPlant;
import velbetix.controlers.controlers.ControlerPlayerPutEgg;
import velbetix.controlers.controlers.ControlerPlayerSleep;
import velbetix.controlers.controlers.ControlerPlayerWater;
import velbetix.controlers.controlers.ControlerPlayerWateringCanFill;
import velbetix.controlers.controlers.ControlerSell;
import velbetix.controlers.observers.ObserverActiveEggProcessor;
import velbetix.controlers.observers.ObserverChickenMove;
import velbetix.controlers.observers.ObserverEntityDestroyed;
import velbetix.controlers.observers.ObserverIconDestroyed;
import velbetix.controlers.observers.ObserverNewChicken;
import velbetix.controlers.observers.ObserverNewEntityOnSquare;
import velbetix.controlers.observers.ObserverPlantGrow;
import velbetix.controlers.observers.ObserverPlayerMove;
import velbetix.controlers.observers.ObserverReloadSpriteEntity;
import velbetix.controlers.observers.ObserverTreeDamaged;
import velbetix.controlers.observers.ObserverWater;
import velbetix.controlers.observers.ObserverWaterSquare;
import velbetix.controlers.observers.ObserverWateringCanFill;
import velbetix.ihm.AbstractScreen;
import velbetix.ihm.screens.mainscreen.squares.SquareHCI;
import velbetix.ihm.screens.mainscreen.squares.SquareHCIFactory;
import velbetix.ihm.sprites.Sprite;
import velbetix.ihm.sprites.SpriteComparator;
import velbetix.ihm.sprites.SpriteManager;
import velbetix.model.Game;
import velbetix.model.map.Map;
import velbetix.model.map.entities.Entity;
import velbetix.model.map.entities.TypeEntity;
import velbetix.model.map.entities.upperentities.Player;
import velbetix.model.map.square.Square;
import velbetix.model.map.square.TypeSquare;
import velbetix.model.tools.Coordinates;
import velbetix.model.tools.RandomGenerator;

/**
 * Classe MapPane correspondant a la map du jeu
 */
public final class MapPane extends Pane implements AbstractScreen {
    /**
     * Number of tiles shown across the scroll pane's width. It starts at 20, and the scroll
     * handler keeps it between 20 and 50. One tile is scrollPane width / perMap pixels.
     */
    private SimpleIntegerProperty perMap;

    private MapScrollPane scrollPane;

    private Map map;
    /**
     * Ground tile views keyed by line and column. They are filled in BackgroundManagement and read
     * by autoTiling to swap images.
     */
    private HashMap<Coordinates, SquareHCI> squares;

    private Pane backgroundPane;
    private Pane entitiesPane;
    private Pane iconPane;

    private Sprite player;
    /**
     * Sprites drawn on entitiesPane, the player included. reloadEntities rebuilds the pane's
     * children from this list, so a sprite must also be removed here to stay off the map.
     */
    private ArrayList<Sprite> entities;

    /**
     * Constructeur de MapPane
     *
     * @param scrollPane
     * @param game
     */
    public MapPane(MapScrollPane scrollPane, Game game) {
        this.perMap = new SimpleIntegerProperty(20);
        this.scrollPane = scrollPane;
        this.map = game.getMap();
        this.squares = new HashMap<>();
        this.entities = new ArrayList<>();

        // The order matters here. The background layer is added first and the icon layer last, so
        // children paint ground, then entities, then icons. The player sprite must exist before
        // ObserverPlayerMove is given it below. reloadEntities then sorts every sprite placed so
        // far.
        BackgroundManagement();
        EntitiesManagement();
        PlayerGeneration(game.getPlayer());
        IconManagement();
        reloadEntities();

        // Each action type gets a controller bound to the player. Observers on the player, the map
        // and each square are handed this pane or a sprite so that model changes reach the view.
        game.addControler(TypeAction.MOVE, new ControlerPlayerMove(game.getPlayer()));
        game.getPlayer().addObserver(new ObserverPlayerMove(player));

        game.getPlayer().addObserver(new ObserverReloadSpriteEntity(this));

        game.addControler(TypeAction.HARVESTTREE, new ControlerPlayerHarvestTree(game.getPlayer()));
        game.addControler(TypeAction.BUY, new ControlerBuy(game.getPlayer()));
        game.addControler(TypeAction.SELL, new ControlerSell(game.getPlayer()));
        game.addControler(TypeAction.PLANT, new ControlerPlayerPlant(game.getPlayer()));
        game.addControler(TypeAction.FILL, new ControlerPlayerWateringCanFill(game.getPlayer()));
        game.getPlayer().addObserver(new ObserverWateringCanFill(this));
        game.addControler(TypeAction.WATER, new ControlerPlayerWater(game.getPlayer()));
        game.getPlayer().addObserver(new ObserverWater(this));
        game.addControler(TypeAction.SLEEP, new ControlerPlayerSleep(game.getPlayer()));
        game.addControler(TypeAction.HARVESTPLANTOREGG, new ControlerPlayerHarvestPlantorEgg(game.getPlayer()));
        map.addObserver(new ObserverNewChicken(this));
        game.addControler(TypeAction.BUILD, new ControlerPlayerBuild(game.getPlayer()));
        game.addControler(TypeAction.PUT, new ControlerPlayerPutEgg(game.getPlayer()));

        // Every square gets an ObserverNewEntityOnSquare with this pane, in addition to the
        // ObserverWaterSquare attached while the tiles were built.
        for (int line = 0; line < this.map.getHeigth(); line++) {
            for (int column = 0; column < this.map.getWidth(); column++) {
                map.getSquare(line, column).addObserver(new ObserverNewEntityOnSquare(map.getSquare(line, column), this));
            }
        }

    }

    /**
     * getter de la variable perMap
     *
     * @return
     */
    public int getPerMap() {
        return perMap.get();
    }

    /**
     * Gestion du background de la map
     */
    private void BackgroundManagement() {
        // The background layer fills the whole MapPane.
        backgroundPane = new Pane();
        backgroundPane.prefHeightProperty().bind(heightProperty());
        backgroundPane.prefWidthProperty().bind(widthProperty());
        getChildren().add(backgroundPane);

        for (int line = 0; line < this.map.getHeigth(); line++) {
            for (int column = 0; column < this.map.getWidth(); column++) {
                SquareHCI squareHCI = SquareHCIFactory.create(this.map.getSquare(line, column));
                squareHCI.fitWidthProperty().bind(scrollPane.widthProperty().divide(perMap));
                squareHCI.translateXProperty().bind(squareHCI.fitWidthProperty().multiply(column));
                squareHCI.translateYProperty().bind(squareHCI.fitWidthProperty().multiply(line));
                backgroundPane.getChildren().add(squareHCI);
                squares.put(new Coordinates(line, column), squareHCI);
                map.getSquare(line, column).addObserver(new ObserverWaterSquare(squareHCI));
            }
        }
        // This runs only after every tile is in squares, since it looks tiles up by their
        // coordinates.
        autoTiling();

        this.setOnScroll(new EventHandler<ScrollEvent>() {
            @Override
            public void handle(ScrollEvent event) {
                // Scrolling down (negative delta) shows one more tile across, zooming out up to
                // 50. Scrolling up zooms in, down to 20. Consuming the event stops it from
                // travelling further up the scene graph.
                if (event.getDeltaY() < 0 && perMap.get() < 50) {
                    perMap.set(perMap.get() + 1);
                }
                if (event.getDeltaY() > 0 && perMap.get() > 20) {
                    perMap.set(perMap.get() - 1);
                }
                event.consume();
            }
        });

        // The pane size follows the zoom: the map width times the tile side, so 60 columns at 50
        // px give 3000 px. The height also uses the scroll pane width, because tiles are square.
        prefWidthProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(this.map.getWidth()));
        prefHeightProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(this.map.getHeigth()));
    }

    /**
     * Gestion des entitées de la map
     */
    private void EntitiesManagement() {
        entitiesPane = new Pane();
        entitiesPane.prefHeightProperty().bind(heightProperty());
        entitiesPane.prefWidthProperty().bind(widthProperty());
        getChildren().add(entitiesPane);
        // Being mouse transparent lets clicks pass through the sprites to the background layer
        // beneath.
        entitiesPane.setMouseTransparent(true);

        for (int line = 0; line < this.map.getHeigth(); line++) {
            for (int column = 0; column < this.map.getWidth(); column++) {
                addEntity(map.getSquare(line, column));
            }
        }
    }

    /**
     * Ajoute l'entitée d'un Square a la map
     *
     * @param square
     */
    public void addEntity(Square square) {

        // A square with no entity draws nothing, and neither do types missing from the switch. A
        // DOOR square anchors the whole house sprite.
        Entity entity = square.getEntity();
        if (entity != null) {
            switch (entity.getType()) {

                case DOOR:
                    HouseGeneration(square.getCoordinates().getLine(), square.getCoordinates().getColumn());
                    break;
                case TREE:
                    TreeGeneration(square.getCoordinates().getLine(), square.getCoordinates().getColumn());
                    break;
                case CAULIFLOWERPLANT:
                case PARSNIPPLANT:
                    PlantGeneration(square.getCoordinates().getLine(), square.getCoordinates().getColumn(), entity.getType());
                    break;
                case EGG:
                    EggGeneration(square.getCoordinates().getLine(), square.getCoordinates().getColumn());
                    break;
                case EGGPROCESSOR:
                    EggProcessorGeneration(square.getCoordinates().getLine(), square.getCoordinates().getColumn());
                    break;
                default:
                    break;
            }

        }

    }

    /**
     * Gestion graphique de l'EGG
     *
     * @param line
     * @param column
     */
    private void EggGeneration(int line, int column) {
        Sprite egg = SpriteManager.getSprite("EGG");
        egg.fitWidthProperty().bind(scrollPane.widthProperty().divide(perMap));
        // Each entity sprite gets its square's line as altitude.
        egg.setAltitude(line);
        egg.translateXProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(column));
        egg.translateYProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(line));
        entitiesPane.getChildren().add(egg);
        entities.add(egg);

        // The observer is given this pane and the egg sprite, which ties the sprite to the model
        // egg it shows.
        map.getSquare(line, column).getEntity().addObserver(new ObserverEntityDestroyed(this, egg));
    }

    /**
     * Gestion graphique de la poule
     *
     * @param line
     * @param column
     */
    public void addChicken(int line, int column) {
        Sprite chicken = SpriteManager.getSprite("Chicken");
        chicken.fitWidthProperty().bind(scrollPane.widthProperty().divide(perMap));
        // Offsets are in percent of a tile and start at zero. The bindings add tile × offset /
        // 100, so a 50 px tile at column 4 with xDecalage 50 gives x = 200 + 25 = 225.
        chicken.getxDecalage().set(0);
        chicken.getyDecalage().set(0);
        chicken.setAltitude(line);
        chicken.translateXProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(column).add(scrollPane.widthProperty().divide(perMap).multiply(chicken.getxDecalage()).divide(100)));
        chicken.translateYProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(line).add(scrollPane.widthProperty().divide(perMap).multiply(chicken.getyDecalage()).divide(100)));
        entitiesPane.getChildren().add(chicken);
        entities.add(chicken);

        // The chicken is read as the square's upper entity, not its entity, so it must already be
        // set there when this is called.
        map.getSquare(line, column).getUpperEntity().addObserver(new ObserverChickenMove(chicken));

        // Re-sorting places the new chicken among the existing sprites instead of leaving it as
        // the last child.
        reloadEntities();
    }

    /**
     * Gestion graphique de l'EggProcessor
     *
     * @param line
     * @param column
     */
    private void EggProcessorGeneration(int line, int column) {
        Sprite eggProcessor = SpriteManager.getSprite("EggProcessor");
        eggProcessor.fitWidthProperty().bind(scrollPane.widthProperty().divide(perMap));
        eggProcessor.setAltitude(line);
        eggProcessor.translateXProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(column));
        eggProcessor.translateYProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(line - 1));
        entitiesPane.getChildren().add(eggProcessor);
        entities.add(eggProcessor);
        map.getSquare(line, column).getEntity().addObserver(new ObserverActiveEggProcessor(eggProcessor));
    }

    /**
     * Gestion graphique des plantes plantées
     *
     * @param line
     * @param column
     * @param typePlant
     */
    private void PlantGeneration(int line, int column, TypeEntity typePlant) {
        // The sprite name is the enum constant's name, such as PARSNIPPLANT.
        Sprite plant = SpriteManager.getSprite(typePlant.name());
        plant.fitWidthProperty().bind(scrollPane.widthProperty().divide(perMap));
        plant.setAltitude(line);
        plant.translateXProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(column));
        plant.translateYProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(line - 1));
        entitiesPane.getChildren().add(plant);
        entities.add(plant);

        // Two observers watch the same plant entity: one gets only the sprite, the other also gets
        // this pane.
        map.getSquare(line, column).getEntity().addObserver(new ObserverPlantGrow(plant));
        map.getSquare(line, column).getEntity().addObserver(new ObserverEntityDestroyed(this, plant));
    }

    /**
     * Gestion graphique des Arbres
     *
     * @param line
     * @param column
     */
    private void TreeGeneration(int line, int column) {
        // The sprite name is Tree followed by RandomGenerator.nextInt(3) plus one, so trees can
        // differ in look.
        Sprite tree = SpriteManager.getSprite("Tree" + (RandomGenerator.nextInt(3) + 1));
        tree.fitWidthProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(3));
        tree.setAltitude(line);
        tree.translateXProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(column - 1));
        tree.translateYProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(line - 5));
        entitiesPane.getChildren().add(tree);
        entities.add(tree);

        map.getSquare(line, column).getEntity().addObserver(new ObserverEntityDestroyed(this, tree));
        // The damage observer gets this pane and the tree entity itself, not the sprite.
        map.getSquare(line, column).getEntity().addObserver(new ObserverTreeDamaged(this, map.getSquare(line, column).getEntity()));
    }

    /**
     * Gestion graphique de la maison
     *
     * @param line
     * @param column
     */
    private void HouseGeneration(int line, int column) {
        Sprite house = SpriteManager.getSprite("House");
        // The house is nine tiles wide and starts five columns left of the door and seven lines
        // above it.
        house.fitWidthProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(9));
        house.setAltitude(line);
        house.translateXProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(column - 5));
        house.translateYProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(line - 7));
        entitiesPane.getChildren().add(house);
        entities.add(house);

    }

    /**
     * Gestion graphique du Joueur
     *
     * @param playerModel
     */
    private void PlayerGeneration(Player playerModel) {
        // The starting position is read once here. The sprite is later handed to
        // ObserverPlayerMove in the constructor.
        int line = playerModel.getCordinates().getLine();
        int column = playerModel.getCordinates().getColumn();
        player = SpriteManager.getSprite("Player");
        player.fitWidthProperty().bind(scrollPane.widthProperty().divide(perMap));
        player.getxDecalage().set(0);
        player.getyDecalage().set(0);
        player.setAltitude(line);
        player.translateXProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(column).add(scrollPane.widthProperty().divide(perMap).multiply(player.getxDecalage()).divide(100)));
        // As with plants, the player is drawn one line above its square, plus any percent offset.
        player.translateYProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(line - 1).add(scrollPane.widthProperty().divide(perMap).multiply(player.getyDecalage()).divide(100)));
        entitiesPane.getChildren().add(player);
        entities.add(player);
    }

    /**
     * Gestion graphique d'icones
     */
    private void IconManagement() {
        // This layer is added last so icons paint over entities, and reloadEntities never touches
        // it.
        iconPane = new Pane();
        iconPane.setMouseTransparent(true);
        iconPane.prefHeightProperty().bind(heightProperty());
        iconPane.prefWidthProperty().bind(widthProperty());
        getChildren().add(iconPane);
    }

    /**
     * Fonctione pour reload toutes les entitées de la map
     */
    public void reloadEntities() {
        // Clearing and re-adding resets the draw order. A Pane paints later children over earlier
        // ones, so sprites end up layered in SpriteComparator order. Any child of the pane that is
        // absent from entities is dropped.
        entitiesPane.getChildren().clear();
        Collections.sort(entities, new SpriteComparator());
        for (Sprite entity : entities) {
            entitiesPane.getChildren().add(entity);
        }
    }

    /**
     * Fonction pour verifier le TypeSquare d'un endroit peux importe son X et Y
     *
     * @param line
     * @param column
     * @return
     */
    private boolean isGrass(int line, int column) {
        // A null square counts as grass, so a lookup that yields no square does not mark a border;
        // any other non-grass type gives false.
        Square square = map.getSquare(line, column);
        boolean res = true;
        if (square != null && square.getType() != TypeSquare.GRASS) {
            res = false;
        }
        return res;
    }

    /**
     * Fonction pour verifier le TypeSquare d'un endroit peux importe son X et Y
     *
     * @param line
     * @param column
     * @return
     */
    private boolean isWater(int line, int column) {
        // Same rule as isGrass: a null square counts as water.
        Square square = map.getSquare(line, column);
        boolean res = true;
        if (square != null && square.getType() != TypeSquare.WATER) {
            res = false;
        }
        return res;
    }

    /**
     * Permet de detecter selon les cases ou il y a du GRASS et DE L'EAU les
     * bons types graphiques ainsi que les variables de la fonction
     * isGrass/isWater vraie pour pouvoir les ajouter dans le if du type a
     * associer
     */
    private void autoTiling() {
        // For each grass or water tile, this reads its eight neighbours of the same kind and picks
        // an edge image; the first test that matches wins.
        for (int line = 0; line < map.getHeigth(); line++) {
            for (int column = 0; column < map.getWidth(); column++) {
                if (isGrass(line, column)) {
                    boolean TL = isGrass(line - 1, column - 1);
                    boolean T = isGrass(line - 1, column);
                    boolean TR = isGrass(line - 1, column + 1);
                    boolean L = isGrass(line, column - 1);
                    boolean R = isGrass(line, column + 1);
                    boolean BL = isGrass(line + 1, column - 1);
                    boolean B = isGrass(line + 1, column);
                    boolean BR = isGrass(line + 1, column + 1);

                    //Types d'image du GRASS
                    if (T && B && L && R && !BR) {
                        squares.get(new Coordinates(line, column)).setImage("GD1");
                    } else if (T && !B && L && R) {
                        squares.get(new Coordinates(line, column)).setImage("GD2");
                    } else if (T && B && L && R && !BL) {
                        squares.get(new Coordinates(line, column)).setImage("GD3");
                    } else if (T && B && L && !R) {
                        squares.get(new Coordinates(line, column)).setImage("GD4");
                    } else if (T && B && !L && R) {
                        squares.get(new Coordinates(line, column)).setImage("GD5");
                    } else if (T && B && L && R && !TR) {
                        squares.get(new Coordinates(line, column)).setImage("GD6");
                    } else if (!T && B && L && R) {
                        squares.get(new Coordinates(line, column)).setImage("GD7");
                    } else if (T && B && L && R && !TL) {
                        squares.get(new Coordinates(line, column)).setImage("GD8");
                    } else if (!T && B && !L && R) {
                        squares.get(new Coordinates(line, column)).setImage("GD9");
                    } else if (!T && B && L && !R) {
                        squares.get(new Coordinates(line, column)).setImage("GD10");
                    } else if (T && !B && !L && R) {
                        squares.get(new Coordinates(line, column)).setImage("GD11");
                    } else if (T && !B && L && !R) {
                        squares.get(new Coordinates(line, column)).setImage("GD12");
                    }

                }
                // The same tests run for water and choose DW images.
                if (isWater(line, column)) {
                    boolean TL = isWater(line - 1, column - 1);
                    boolean T = isWater(line - 1, column);
                    boolean TR = isWater(line - 1, column + 1);
                    boolean L = isWater(line, column - 1);
                    boolean R = isWater(line, column + 1);
                    boolean BL = isWater(line + 1, column - 1);
                    boolean B = isWater(line + 1, column);
                    boolean BR = isWater(line + 1, column + 1);
                    //Types d'image de l'eau
                    if (T && B && L && R && !BR) {
                        squares.get(new Coordinates(line, column)).setImage("DW1");
                    } else if (T && !B && L && R) {
                        squares.get(new Coordinates(line, column)).setImage("DW2");
                    } else if (T && B && L && R && !BL) {
                        squares.get(new Coordinates(line, column)).setImage("DW3");
                    } else if (T && B && L && !R) {
                        squares.get(new Coordinates(line, column)).setImage("DW4");
                    } else if (T && B && !L && R) {
                        squares.get(new Coordinates(line, column)).setImage("DW5");
                    } else if (T && B && L && R && !TR) {
                        squares.get(new Coordinates(line, column)).setImage("DW6");
                    } else if (!T && B && L && R) {
                        squares.get(new Coordinates(line, column)).setImage("DW7");
                    } else if (T && B && L && R && !TL) {
                        squares.get(new Coordinates(line, column)).setImage("DW8");
                    } else if (!T && B && !L && R) {
                        squares.get(new Coordinates(line, column)).setImage("DW9");
                    } else if (!T && B && L && !R) {
                        squares.get(new Coordinates(line, column)).setImage("DW10");
                    } else if (T && !B && !L && R) {
                        squares.get(new Coordinates(line, column)).setImage("DW11");
                    } else if (T && !B && L && !R) {
                        squares.get(new Coordinates(line, column)).setImage("DW12");
                    }
                }
            }
        }
    }

    /**
     * Detruit la Sprite en parametre
     *
     * @param sprite
     */
    public void destroyEntity(Sprite sprite) {
        // Removing it from the list as well keeps the next reloadEntities from putting the sprite
        // back.
        entities.remove(sprite);
        entitiesPane.getChildren().remove(sprite);
    }

    /**
     * AJoute une Icon a la map Partie graphique
     *
     * @param name
     * @param line
     * @param column
     */
    public void addIcon(String name, int line, int column) {
        // Icons are placed like the player, one line up with percent offsets, on iconPane, and are
        // not kept in entities.
        Sprite icon = SpriteManager.getSprite(name);
        icon.fitWidthProperty().bind(scrollPane.widthProperty().divide(perMap));
        icon.getxDecalage().set(0);
        icon.getyDecalage().set(0);
        icon.setAltitude(line);
        icon.translateXProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(column).add(scrollPane.widthProperty().divide(perMap).multiply(icon.getxDecalage()).divide(100)));
        icon.translateYProperty().bind(scrollPane.widthProperty().divide(perMap).multiply(line - 1).add(scrollPane.widthProperty().divide(perMap).multiply(icon.getyDecalage()).divide(100)));
        iconPane.getChildren().add(icon);
        // The end observer is set before the animation starts, so the end of AnimateIcon is
        // caught. It is given this pane and the icon.
        icon.setEndOfAnimationObserver("AnimateIcon", new ObserverIconDestroyed(this, icon));
        icon.playAnimation("AnimateIcon");
    }

    /**
     * Supprime une icon de la map
     *
     * @param sprite
     */
    public void destroyIcon(Sprite sprite) {
        iconPane.getChildren().remove(sprite);
    }

    /**
     * fonction d'appui sur les touches du clavier
     *
     * @param ke
     */
    @Override
    public void actionOnKeyPress(KeyEvent ke) {

    }
}
