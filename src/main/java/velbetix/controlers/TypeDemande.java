/*
 * Four request kinds, named MAP, STORE, CHICKEN and EGG.
 */
package velbetix.controlers;

public enum TypeDemande {
    MAP, STORE, CHICKEN, EGG
}
