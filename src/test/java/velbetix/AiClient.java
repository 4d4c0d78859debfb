package velbetix;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The AI's end of the connection: one line sent, one line read.
 */
public class AiClient implements AutoCloseable {
    private final Socket socket;
    private final BufferedReader in;
    private final PrintWriter out;

    /** Connects to the game on this machine, port 1234, as soon as it listens. */
    public AiClient() throws Exception {
        Socket connected = null;
        for (int attempt = 0; connected == null; attempt++) {
            try {
                connected = new Socket("localhost", 1234);
            } catch (IOException notYet) {
                if (attempt == 200)
                    throw notYet;
                Thread.sleep(100);
            }
        }
        socket = connected;
        socket.setSoTimeout(20000);
        in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        out = new PrintWriter(socket.getOutputStream(), true);
    }

    public String read() throws IOException {
        return in.readLine();
    }

    public String ask(String line) throws IOException {
        out.println(line);
        return in.readLine();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
