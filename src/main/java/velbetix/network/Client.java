/*
 * Wraps one accepted socket as a line-based text channel. sendMessage writes and flushes a line,
 * while receiveMessage blocks for the next line. Both echo the traffic to standard output,
 * prefixed with > or <.
 */
package velbetix.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;

public class Client {

    private Socket sclient;
    private PrintWriter outputStream;
    private BufferedReader inputStream;

    public Client(Socket sclient) {
        this.sclient = sclient;
        try {
            InputStream is = sclient.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            inputStream = new BufferedReader(isr);
        } catch (IOException ex) {
            // The failure is only logged, and inputStream then stays null.
            System.err.println("Failded to initialize the Input Stream.");
        }
        try {
            OutputStream os = sclient.getOutputStream();
            // Autoflush is on, so each println reaches the peer at once, before the reply is
            // awaited.
            outputStream = new PrintWriter(os, true);
        } catch (IOException ex) {
            System.err.println("Failded to initialize the Output Stream.");
        }
    }

    public String receiveMessage() {
        String str = "";
        try {
            // readLine returns null when the peer closes the connection, and that null is passed
            // back unchanged.
            str = inputStream.readLine();
            System.out.println("<" + str);
        } catch (IOException ex) {
        	// A read error is reported to the peer as an ERROR line, and the empty string is
        	// returned.
        	outputStream.println("ERROR|" + ex);
        }
        return str;
    }

    public void sendMessage(String message) {
        outputStream.println(message);
        System.out.println(">" + message);
    }

    public void stop() throws IOException {
        sclient.close();
    }
}
