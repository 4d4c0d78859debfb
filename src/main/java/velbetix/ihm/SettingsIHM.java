package velbetix.ihm;

/**
 * Classe qui contient certains des paramètre principaux du jeu
 */
public class SettingsIHM
{
    //Règle la vitesse du Joueur
    private static double modSpeed = 0.3;

    //Permet d'accéder à la vitesse du joueur
    public static double getModSpeed()
    {
        // The class has no setter, so only its own code can change modSpeed from 0.3.
        return modSpeed;
    }

}
