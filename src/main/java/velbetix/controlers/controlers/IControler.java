/*
 * Command handler contract: update parses text and acts, or throws ExceptionStardewValley.
 */
package velbetix.controlers.controlers;

import velbetix.exceptions.ExceptionStardewValley;

public interface IControler {
    public void update(String message) throws ExceptionStardewValley;
}
