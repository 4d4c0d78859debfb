/*
 * Loads the game's pictures once into one shared map from a short key to a JavaFX Image, and hands
 * them out by key. The first call to get or getImage creates the single instance. Its constructor
 * reads each file from the classpath under velbetix/ihm/ressources/images and scales it into a
 * requested box. Later calls reuse those same Image objects. A key only resolves if the
 * constructor registered it.
 */
package velbetix.ihm.ressources;

import java.util.HashMap;

import javafx.scene.image.Image;

/**
 * Classe qui construit la liste des images utilisé dans le jeu. Contient la liste en elle meme et une indication sur la position de l'image.
 */
public class ImageManager
{
    //Instance de la classe singleton
    private static ImageManager instance;
    //Liste d'images
    private final HashMap<String, Image> listImage = new HashMap<>();

    /**
     * Fonction qui retourne l'instance.
     * @return un appel vers ImageManager
     */
    public static ImageManager get()
    {
        // Lazy creation: nothing is loaded until the first call, and that call pays for decoding
        // every file below. Afterwards the same instance and map are returned.
        if (instance == null) instance = new ImageManager();
        return instance;
    }

    /**
     * Constructeur privé, appelant aussi la fonction private addImage.
     *
     */
    private ImageManager()
    {
        // preserveRatio is true, so each file is scaled to fit inside the given width by height
        // box. For example, a 5118 by 4266 source for FondTitre would come out 2559 by 2133.
        // smooth is true, so that scaling uses the higher quality filter. A missing file makes the
        // Image constructor throw IllegalArgumentException, which aborts this constructor and
        // leaves instance null, so the next get starts over.
        addImage("FondTitre", "title/fondTitre.jpg", 2559, 2133,true,true);
        addImage("LogoForeground", "title/logoForeground.png", 512, 155,true,true);
        addImage("CollineTitre1", "title/collineTitre1.png", 840, 149,true,true);
        addImage("CollineTitre2", "title/collineTitre2.png", 840, 160,true,true);
        addImage("Cloud1", "title/cloud1.png", 512, 336,true,true);
        addImage("Cloud2", "title/cloud2.png", 149, 66,true,true);
        addImage("Cloud3", "title/cloud3.png", 123, 55,true,true);
        addImage("Cloud4", "title/cloud4.png", 64, 36,true,true);
        addImage("Logo", "title/logo.png", 400, 187,true,true);
        addImage("LogoFHG1", "title/logoFHG1.png", 22, 18,true,true);
        addImage("LogoFHG2", "title/logoFHG2.png", 22, 18,true,true);
        addImage("LogoFHG3", "title/logoFHG3.png", 22, 18,true,true);
        addImage("LogoFBD1", "title/logoFBD1.png", 27, 21,true,true);
        addImage("LogoFBD2", "title/logoFBD2.png", 27, 21,true,true);
        addImage("LogoFBD3", "title/logoFBD3.png", 27, 21,true,true);
        addImage("Flamant1", "title/flamant1.png", 26, 26,true,true);
        addImage("Flamant2", "title/flamant2.png", 26, 26,true,true);
        addImage("Flamant3", "title/flamant3.png", 26, 26,true,true);
        addImage("Flamant4", "title/flamant4.png", 26, 26,true,true);
        // Buttons come in numbered pairs, New, Exit and Reset, and each pair shares one box. Both
        // images of a pair therefore come out the same size when their sources have the same
        // shape.
        addImage("New1", "title/new1.png", 74, 58,true,true);
        addImage("New2", "title/new2.png", 74, 58,true,true);
        addImage("Exit1", "title/exit1.png", 74, 58,true,true);
        addImage("Exit2", "title/exit2.png", 74, 58,true,true);
        addImage("Reset1", "title/reset1.png", 174, 39,true,true);
        addImage("Reset2", "title/reset2.png", 174, 39,true,true);
        // Map tiles are all asked for at 16 by 16. A 32 by 32 source is halved, while a 32 by 16
        // source becomes 16 by 8, since the ratio is kept.
        addImage("Grass1", "tiles/Grass1.png", 16, 16, true,true);
        addImage("Grass2", "tiles/Grass2.png", 16, 16, true,true);
        addImage("Grass3", "tiles/Grass3.png", 16, 16, true,true);
        addImage("Dirt1", "tiles/Dirt1.png", 16, 16, true,true);
        addImage("Dirt2", "tiles/Dirt2.png", 16, 16, true,true);
        addImage("Dirt3", "tiles/Dirt3.png", 16, 16, true,true);
        // Dirt1Water to Dirt3Water read the very same files as DirtWater1 to DirtWater3 below.
        // Each call still builds its own Image, so those files are decoded twice and the two keys
        // give distinct objects with equal pixels.
        addImage("Dirt1Water", "tiles/DirtWater1.png", 16, 16, true,true);
        addImage("Dirt2Water", "tiles/DirtWater2.png", 16, 16, true,true);
        addImage("Dirt3Water", "tiles/DirtWater3.png", 16, 16, true,true);
        addImage("DirtWater1", "tiles/DirtWater1.png", 16, 16, true,true);
        addImage("DirtWater2", "tiles/DirtWater2.png", 16, 16, true,true);
        addImage("DirtWater3", "tiles/DirtWater3.png", 16, 16, true,true);
        addImage("Water1", "tiles/Water1.png", 16, 16, true,true);
        // GD1 to GD12 and DW1 to DW12 are twelve numbered variants each, loaded from files of the
        // same names.
        addImage("GD1", "tiles/GD1.png", 16, 16, true,true);
        addImage("GD2", "tiles/GD2.png", 16, 16, true,true);
        addImage("GD3", "tiles/GD3.png", 16, 16, true,true);
        addImage("GD4", "tiles/GD4.png", 16, 16, true,true);
        addImage("GD5", "tiles/GD5.png", 16, 16, true,true);
        addImage("GD6", "tiles/GD6.png", 16, 16, true,true);
        addImage("GD7", "tiles/GD7.png", 16, 16, true,true);
        addImage("GD8", "tiles/GD8.png", 16, 16, true,true);
        addImage("GD9", "tiles/GD9.png", 16, 16, true,true);
        addImage("GD10", "tiles/GD10.png", 16, 16, true,true);
        addImage("GD11", "tiles/GD11.png", 16, 16, true,true);
        addImage("GD12", "tiles/GD12.png", 16, 16, true,true);
        addImage("DW1", "tiles/DW1.png", 16, 16, true,true);
        addImage("DW2", "tiles/DW2.png", 16, 16, true,true);
        addImage("DW3", "tiles/DW3.png", 16, 16, true,true);
        addImage("DW4", "tiles/DW4.png", 16, 16, true,true);
        addImage("DW5", "tiles/DW5.png", 16, 16, true,true);
        addImage("DW6", "tiles/DW6.png", 16, 16, true,true);
        addImage("DW7", "tiles/DW7.png", 16, 16, true,true);
        addImage("DW8", "tiles/DW8.png", 16, 16, true,true);
        addImage("DW9", "tiles/DW9.png", 16, 16, true,true);
        addImage("DW10", "tiles/DW10.png", 16, 16, true,true);
        addImage("DW11", "tiles/DW11.png", 16, 16, true,true);
        addImage("DW12", "tiles/DW12.png", 16, 16, true,true);
        // The house is asked for at 144 by 144, nine times the 16 pixel tile side.
        addImage("House", "entity/house.png", 144, 144,true,true);
        // Player images use a 16 by 32 box: one standing image plus four numbered frames for each
        // of Bottom, Top, Right and Left.
        addImage("Player", "player/player.png", 16, 32,true,true);
        addImage("PlayerBottom1", "player/playerBottom1.png", 16, 32,true,true);
        addImage("PlayerBottom2", "player/playerBottom2.png", 16, 32,true,true);
        addImage("PlayerBottom3", "player/playerBottom3.png", 16, 32,true,true);
        addImage("PlayerBottom4", "player/playerBottom4.png", 16, 32,true,true);
        addImage("PlayerTop1", "player/playerTop1.png", 16, 32,true,true);
        addImage("PlayerTop2", "player/playerTop2.png", 16, 32,true,true);
        addImage("PlayerTop3", "player/playerTop3.png", 16, 32,true,true);
        addImage("PlayerTop4", "player/playerTop4.png", 16, 32,true,true);
        addImage("PlayerRight1", "player/playerRight1.png", 16, 32,true,true);
        addImage("PlayerRight2", "player/playerRight2.png", 16, 32,true,true);
        addImage("PlayerRight3", "player/playerRight3.png", 16, 32,true,true);
        addImage("PlayerRight4", "player/playerRight4.png", 16, 32,true,true);
        addImage("PlayerLeft1", "player/playerLeft1.png", 16, 32,true,true);
        addImage("PlayerLeft2", "player/playerLeft2.png", 16, 32,true,true);
        addImage("PlayerLeft3", "player/playerLeft3.png", 16, 32,true,true);
        addImage("PlayerLeft4", "player/playerLeft4.png", 16, 32,true,true);
        // Chicken images follow the player's naming, but in a 16 by 16 box. Left is listed before
        // Right, which makes no difference to a map lookup.
        addImage("Chicken", "chicken/Chicken.png", 16, 16,true,true);
        addImage("ChickenBottom1", "chicken/ChickenBottom1.png", 16, 16,true,true);
        addImage("ChickenBottom2", "chicken/ChickenBottom2.png", 16, 16,true,true);
        addImage("ChickenBottom3", "chicken/ChickenBottom3.png", 16, 16,true,true);
        addImage("ChickenBottom4", "chicken/ChickenBottom4.png", 16, 16,true,true);
        addImage("ChickenTop1", "chicken/ChickenTop1.png", 16, 16,true,true);
        addImage("ChickenTop2", "chicken/ChickenTop2.png", 16, 16,true,true);
        addImage("ChickenTop3", "chicken/ChickenTop3.png", 16, 16,true,true);
        addImage("ChickenTop4", "chicken/ChickenTop4.png", 16, 16,true,true);
        addImage("ChickenLeft1", "chicken/ChickenLeft1.png", 16, 16,true,true);
        addImage("ChickenLeft2", "chicken/ChickenLeft2.png", 16, 16,true,true);
        addImage("ChickenLeft3", "chicken/ChickenLeft3.png", 16, 16,true,true);
        addImage("ChickenLeft4", "chicken/ChickenLeft4.png", 16, 16,true,true);
        addImage("ChickenRight1", "chicken/ChickenRight1.png", 16, 16,true,true);
        addImage("ChickenRight2", "chicken/ChickenRight2.png", 16, 16,true,true);
        addImage("ChickenRight3", "chicken/ChickenRight3.png", 16, 16,true,true);
        addImage("ChickenRight4", "chicken/ChickenRight4.png", 16, 16,true,true);
        // Tree1 is asked for at 480 by 960, while Tree2 and Tree3 get 48 by 96. Both boxes are one
        // wide by two high.
        addImage("Tree1", "entity/tree1.png", 480, 960,true,true);
        addImage("Tree2", "entity/tree2.png", 48, 96,true,true);
        addImage("Tree3", "entity/tree3.png", 48, 96,true,true);
        addImage("Axe1", "tools/axe1.png", 16, 32,true,true);
        addImage("Axe2", "tools/axe2.png", 16, 32,true,true);
        // Item keys are all upper case, and getImage matches keys exactly, so Gold would return
        // null where GOLD finds the picture.
        addImage("GOLD", "resources/gold.png", 16, 16,true,true);
        addImage("WOOD", "resources/wood.png", 16, 16,true,true);
        addImage("PARSNIPSEED", "resources/parsnipseed.png", 16, 16,true,true);
        addImage("PARSNIPMATURE", "resources/parsnip.png", 16, 16,true,true);
        addImage("CAULIFLOWERSEED", "resources/cauliflowerseed.png", 16, 16,true,true);
        addImage("CAULIFLOWERMATURE", "resources/cauliflower.png", 16, 16,true,true);
        addImage("EGG", "resources/egg.png", 16, 16,true,true);
        addImage("MAYONNAISE", "resources/mayonnaise.png", 16, 16,true,true);
        addImage("Side", "side.png", 96, 272,true,true);
        // For growth stages, the first stage of each plant has the bare key, PARSNIP or
        // CAULIFLOWER. Later stages append 2 upward, up to PARSNIP5 and CAULIFLOWER13, so there is
        // no PARSNIP1 or CAULIFLOWER1 key.
        addImage("PARSNIP", "plants/parsnip1.png", 16, 32,true,true);
        addImage("PARSNIP2", "plants/parsnip2.png", 16, 32,true,true);
        addImage("PARSNIP3", "plants/parsnip3.png", 16, 32,true,true);
        addImage("PARSNIP4", "plants/parsnip4.png", 16, 32,true,true);
        addImage("PARSNIP5", "plants/parsnip5.png", 16, 32,true,true);
        addImage("CAULIFLOWER", "plants/cauliflower1.png", 16, 32,true,true);
        addImage("CAULIFLOWER2", "plants/cauliflower2.png", 16, 32,true,true);
        addImage("CAULIFLOWER3", "plants/cauliflower3.png", 16, 32,true,true);
        addImage("CAULIFLOWER4", "plants/cauliflower4.png", 16, 32,true,true);
        addImage("CAULIFLOWER5", "plants/cauliflower5.png", 16, 32,true,true);
        addImage("CAULIFLOWER6", "plants/cauliflower6.png", 16, 32,true,true);
        addImage("CAULIFLOWER7", "plants/cauliflower7.png", 16, 32,true,true);
        addImage("CAULIFLOWER8", "plants/cauliflower8.png", 16, 32,true,true);
        addImage("CAULIFLOWER9", "plants/cauliflower9.png", 16, 32,true,true);
        addImage("CAULIFLOWER10", "plants/cauliflower10.png", 16, 32,true,true);
        addImage("CAULIFLOWER11", "plants/cauliflower11.png", 16, 32,true,true);
        addImage("CAULIFLOWER12", "plants/cauliflower12.png", 16, 32,true,true);
        addImage("CAULIFLOWER13", "plants/cauliflower13.png", 16, 32,true,true);
        // Ten numbered watering can frames, WateringCan1 to WateringCan10, all in a 16 by 32 box.
        addImage("WateringCan1", "tools/wateringcan1.png", 16, 32,true,true);
        addImage("WateringCan2", "tools/wateringcan2.png", 16, 32,true,true);
        addImage("WateringCan3", "tools/wateringcan3.png", 16, 32,true,true);
        addImage("WateringCan4", "tools/wateringcan4.png", 16, 32,true,true);
        addImage("WateringCan5", "tools/wateringcan5.png", 16, 32,true,true);
        addImage("WateringCan6", "tools/wateringcan6.png", 16, 32,true,true);
        addImage("WateringCan7", "tools/wateringcan7.png", 16, 32,true,true);
        addImage("WateringCan8", "tools/wateringcan8.png", 16, 32,true,true);
        addImage("WateringCan9", "tools/wateringcan9.png", 16, 32,true,true);
        addImage("WateringCan10", "tools/wateringcan10.png", 16, 32,true,true);
        // Two images of the egg machine, plain and On, sharing a 16 by 32 box.
        addImage("EggProcessor", "entity/EggProcessor.png", 16, 32,true,true);
        addImage("EggProcessorOn", "entity/EggProcessorOn.png", 16, 32,true,true);

    }

    /**
     * Fonction qui ajoute l'iamge a la liste listImage.
     * @param name string de son nom
     * @param nameFile image correspondate a la source via son Path en STring
     */
    private void addImage(String name, String nameFile)
    {
        // Builds the classpath path by plain concatenation, with nameFile taken relative to the
        // images folder: title/logo.png becomes velbetix/ihm/ressources/images/title/logo.png. The
        // image keeps its natural size, and put replaces any image already stored under the same
        // name.
        listImage.put(name, new Image("velbetix/ihm/ressources/images/" + nameFile));
    }

    /**
     * Fonction qui ajoute l'iamge a la liste listImage.
     * @param name string de son nom
     * @param nameFile image correspondate a la source via son Path en STring
     * @param requestedWidth Image width
     * @param requestedHeight Image height
     * @param preserveRatio indique si le ratio de l'image doit être conservé.
     * @param smooth définit si une manipulation doit être effectué pour affiner l'image
     */
    private void addImage(String name, String nameFile, int requestedWidth, int requestedHeight, boolean preserveRatio, boolean smooth)
    {
        // Same path rule as the overload above, but the file is scaled while it loads, so the
        // stored Image already reports the requested size.
        listImage.put(name, new Image("velbetix/ihm/ressources/images/" + nameFile, requestedWidth, requestedHeight, preserveRatio, smooth));
    }

    /**
     * getter static permettant d'accéder a l'image correspondant au nom.
     * @param nom nom de l'image dans la liste
     * @return l'image correspondant (Image)
     */
    public static Image getImage(String nom)
    {
        // Goes through get, so the first lookup triggers the whole load. An unknown or misspelled
        // key returns null from the map rather than throwing.
        return get().listImage.get(nom);
    }
}
