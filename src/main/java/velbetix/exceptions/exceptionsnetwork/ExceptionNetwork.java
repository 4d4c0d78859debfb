/*
 * Network failure that also stores its raw message, so getMessageAlert returns it without the
 * uppercased category prefix that getMessageToSend adds.
 */
package velbetix.exceptions.exceptionsnetwork;

import velbetix.exceptions.ExceptionStardewValley;

public class ExceptionNetwork extends ExceptionStardewValley {
    private String messageAlert;
    
    public ExceptionNetwork(String message) {
        super("ERREUR RESEAU", message);
        this.messageAlert = message;
    }

    public String getMessageAlert(){
        return this.messageAlert;
    }
}
