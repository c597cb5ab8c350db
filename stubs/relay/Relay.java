/*
 * Stand-in for the relay server that AndroidClient talks to (Dictator's "connect to pc" and
 * "chat with ..."). A plain TCP server on 127.0.0.1 at AndroidClient.SERVERPORT; every line it
 * sends is in the protocol's encoding (Cypher). It understands what the client writes:
 *   !Ping                          -> !Pong
 *   !iam accounts;device id;name   registers the client under each of these fields
 *   !connect X, !connect:X, !connect=X
 *                                  pairs the client with another one registered under one of the
 *                                  comma-separated fields of X: the caller gets !CONNECTED!, the
 *                                  other one "!connected NAME" (the caller's name); no one there
 *                                  gives !NoOneThere
 * Any other line goes to the partner as it came (so still in the sender's encoding) inside the
 * relay's own encoding; without a partner the answer is "!NOT connected".
 * Tests point the client here with AndroidClient.SERVERIP = "127.0.0.1".
 */
package relay;

import com.ralvono.util.AndroidClient;
import com.ralvono.util.Cypher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class Relay {
    private static ServerSocket server;
    private static final List<Peer> peers = new CopyOnWriteArrayList<Peer>();

    /**
     * Starts the relay once and returns its port. When the port is taken, a relay started earlier
     * (by another class loader of this JVM, as each Robolectric sandbox has) already serves there.
     */
    public static synchronized int start() throws IOException {
        if (server == null) {
            try {
                server = new ServerSocket(AndroidClient.SERVERPORT, 50, InetAddress.getByName("127.0.0.1"));
            } catch (BindException running) {
                return AndroidClient.SERVERPORT;
            }
            Thread accept = new Thread(() -> {
                try {
                    while (true) {
                        Thread peer = new Thread(new Peer(server.accept()), "relay peer");
                        peer.setDaemon(true);
                        peer.start();
                    }
                } catch (IOException closed) {
                }
            }, "relay");
            accept.setDaemon(true);
            accept.start();
        }
        return server.getLocalPort();
    }

    static class Peer implements Runnable {
        private final Socket socket;
        private final PrintWriter out;
        private List<String> names = new ArrayList<String>();
        private String name = "";
        private volatile Peer partner;

        Peer(Socket socket) throws IOException {
            this.socket = socket;
            out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream()), true);
        }

        @Override
        public void run() {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                for (String line; (line = in.readLine()) != null; ) {
                    // the client leaves lines with spaces plain, as it reads them
                    String text = line.contains(" ") ? line : Cypher.decrypt(line);
                    if (text.startsWith("!Ping")) send("!Pong");
                    else if (text.startsWith("!iam ")) register(text.substring("!iam ".length()));
                    else if (text.startsWith("!connect")) connect(text.substring("!connect".length()).replaceFirst("^[ :=]", ""));
                    else if (partner == null) send("!NOT connected");
                    else partner.send(line);
                }
            } catch (Exception e) {
                // the client went away
            } finally {
                peers.remove(this);
                Peer other = partner;
                if (other != null && other.partner == this) other.partner = null;
                try {
                    socket.close();
                } catch (IOException ignore) {
                }
            }
        }

        private void register(String identity) {
            List<String> found = new ArrayList<String>();
            for (String field : identity.split("[;,:]"))
                if (!field.trim().isEmpty()) found.add(field.trim().toLowerCase(Locale.ROOT));
            names = found;
            name = identity.substring(identity.lastIndexOf(';') + 1).trim();
            if (!peers.contains(this)) peers.add(this);
        }

        private void connect(String wanted) {
            Peer other = find(wanted);
            if (other == null) {
                send("!NoOneThere");
                return;
            }
            boolean paired = partner == other && other.partner == this;
            Peer old = other.partner;
            if (old != null && old != this && old.partner == other) old.partner = null;
            partner = other;
            other.partner = this;
            send("!CONNECTED!");
            if (!paired) other.send("!connected " + name);
        }

        private Peer find(String wanted) {
            for (String field : wanted.split(",")) {
                String key = field.trim().toLowerCase(Locale.ROOT);
                if (key.isEmpty() || key.equals("null")) continue;
                for (Peer peer : peers)
                    if (peer != this && peer.names.contains(key)) return peer;
            }
            return null;
        }

        private synchronized void send(String text) {
            out.println(Cypher.encrypt(text).replaceAll("\n", ""));
        }
    }
}
