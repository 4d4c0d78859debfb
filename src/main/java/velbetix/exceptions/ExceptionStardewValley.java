/*
 * Checked exception that pairs a category name with a detail message. dealWith prints both to
 * standard error, and getMessageToSend joins them into one string.
 */
package velbetix.exceptions;

public class ExceptionStardewValley extends Exception {
    private String name;
    private String message;

    public ExceptionStardewValley(String name, String message) {
        this.name = name;
        this.message = message;
    }

    public void dealWith() {
        System.err.println(this.name.toUpperCase() + " : ");
        System.err.println(this.message);
    }

    public String getMessageToSend(){
        return this.name.toUpperCase() + " : " + this.message;
    }
}
