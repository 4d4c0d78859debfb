/*
 * Runs the server side of a turn-based text protocol on port 1234. askConnection blocks until one
 * client connects. After that, each nextAction call sends one line and then reads the next
 * request. The first call sends START. Later calls pass the last received message to Interpretor
 * and send its result, or NOK followed by the exception's message. Sending END shuts the session
 * down.
 */
package velbetix.network;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import velbetix.exceptions.ExceptionStardewValley;
import velbetix.model.Game;
import velbetix.network.interpertor.Interpretor;

public class NetworkLayer {


    private ServerSocket ssocket;
    private boolean AIConnected;
    private Game game;
    private Client client;

    private String messageToSend;
    private String messageReceived;
    private boolean firstMessage;

    public NetworkLayer(Game game) throws IOException {
        this.game = game;
        // The port is bound here, so a busy port makes construction fail with IOException.
        ssocket = new ServerSocket(1234);
        messageReceived = "";
        messageToSend = "";

        firstMessage = true;
    }

    public void askConnection() throws IOException {
        Socket sclient = ssocket.accept();
        client = new Client(sclient);
    }


    public void nextAction() throws IOException {

        // Until askConnection has accepted a client, calls do nothing.
        if (client != null) {
            if (!firstMessage) {
                try {
                    messageToSend = Interpretor.get().execute(messageReceived, game);
                } catch (ExceptionStardewValley ex) {
                    messageToSend = "NOK|" + ex.getMessageToSend();
                }
            } else {
                messageToSend = "START";
                firstMessage = false;
            }
            client.sendMessage(messageToSend);
            // After END, no reply is awaited; the sockets are closed instead.
            if (!messageToSend.equals("END")) {
                try {
                    messageReceived = client.receiveMessage();
                } catch (Exception ex) {
                    end();
                }
            } else {
                end();
            }

        }
    }

    public void end() throws IOException {
        ssocket.close();
        if (client != null) {
            client.stop();
        }
        // Makes TimeManager stop driving turns and drop its reference to this layer.
        TimeManager.endCommunication();
    }
}
