/*
 * Keeps a TCP connection to a fixed server address and port on a background thread, and relays
 * dictation commands and messages between this device and a named partner. The worker thread calls
 * reconnect, which opens the socket, checks it with a ping and sends the identity handshake. It
 * then loops reading lines, decrypts them where needed and reacts to lines that start with "!".
 * Outgoing text goes through send or write, which encrypt each line, and sendLater queues text
 * that the worker writes on its next pass. The socket, its streams, the partner names and the last
 * message are shared between the worker thread and callers.
 */
package com.ralvono.util;

import com.ralvono.dialog.Dictator;
import com.ralvono.dialog.Name;
import com.ralvono.voice.Answer;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Listener;
import com.ralvono.voice.Notify;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;

public class AndroidClient implements Runnable {
    public static final int SERVERPORT = 1234;
    public static String SERVERIP = "203.0.113.10";
    PrintWriter out;
    BufferedReader in;
    private Socket socket;
    private Thread thread;
    private boolean encrypted = true;
    /**
     * Last text given to send; it is sent again after the server reports "!NOT connected" and a
     * new handshake succeeds.
     */
    private String lastMessage;
    private String lastResponse;
    private String partner = null;
    /**
     * Partner name last confirmed by a "!connected" line; a "!connect:" request is written only
     * when this value changes.
     */
    private String connectedPartner = null;
    /**
     * Queue filled by sendLater and drained one entry per pass of the worker loop; Vector is
     * synchronized, so callers on other threads can add while the worker removes.
     */
    private Vector<String> toSend = new Vector<String>();
    public boolean hasBackchannel = true;
    private String passphrase;

    /**
     * Starts the worker thread at once, so the connection attempt begins before the constructor
     * returns.
     */
    public AndroidClient(String passphrase, String partner) throws UnknownHostException {
        super();
        Debugger.info("new AndroidClient");
        this.passphrase = passphrase;
        this.partner = partner;
        (thread = new Thread(this)).start();
    }

    /**
     * Replaces the worker with a new thread, which runs the whole connect-and-read cycle again
     * from reconnect.
     */
    public void restart() {
        try {
            if (thread != null)
                thread.stop();
        } catch (Exception e) {
            Debugger.error(e);
        }
        thread = new Thread(this);
        thread.start();
    }

    public void reconnect() {
        try {
            if (SERVERIP != null) {
                // Closes any previous socket first, so the field and the out/in streams always
                // refer to the newest connection.
                if (socket != null)
                    socket.close();

                Debugger.log("Connecting to IP: " + SERVERIP + " Port " + SERVERPORT);
                socket = new Socket(SERVERIP, SERVERPORT, true);
                socket.setKeepAlive(true);
                socket.setReuseAddress(true);
                socket.setTcpNoDelay(true);
                // The writer is created with auto-flush, and write also flushes after each line,
                // so every command leaves at once.
                out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);
                in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                Debugger.log("serverSocket open");
                // The ping reads its reply directly from in before the read loop starts; the
                // handshake is sent only if that reply is "!Pong".
                if (testPing()) {
                    Debugger.log("server has responded");
                    handshake();
                } else {
                    Debugger.log("server has NOT responded");
                }
            }
        } catch (ConnectException e) {
            Notify.popup("Connection problems. Client online?");
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    public String getHost() throws UnknownHostException {
        String subnet = null;
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Keeps the last site-local, non-loopback, non-link-local address found across
                    // all interfaces; later matches overwrite earlier ones.
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress() && inetAddress.isSiteLocalAddress()) {
                        subnet = inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ignored) {
        }

        if (subnet == null) {
            Debugger.error("No dictation client found");
            return null;
        }
        subnet = subnet.substring(0, subnet.lastIndexOf("."));
        int timeout = 50;
        for (int i = 106; i < 107; i++) {
            String host = subnet + "." + i;
            try {
                Debugger.info("Trying: " + host);
                // A host counts as found once it answers within the timeout and accepts a
                // connection on SERVERPORT. The ping goes over that new socket, which replaces the
                // field, and no reply is read.
                if (InetAddress.getByName(host).isReachable(timeout)) {
                    Debugger.info(timeout + " trying " + host + " at port " + SERVERPORT);
                    socket = new Socket(host, SERVERPORT, true);
                    BufferedWriter wr = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), "utf-8"));
                    wr.write("!Ping");
                    wr.flush();
                    Debugger.info("dictation client found: " + host);
                    return host;
                }
            } catch (Exception ex) {
                Debugger.info(ex.getMessage());
            }
        }
        Debugger.info("No dictation client found");
        return null;
    }

    @Override
    public void run() {
        try {
            Debugger.log("Connecting...");
            reconnect();
            // Runs while the socket looks usable. Each failure path calls reconnect, and if that
            // cannot open a socket the loop ends and stop runs.
            while (connected()) {
                try {
                    Debugger.log("Connected!");
                    // At most one queued message is sent per pass, before the blocking read loop
                    // starts.
                    if (toSend.size() > 0) {
                        String msg = toSend.firstElement();
                        toSend.remove(0);
                        write(msg);
                    }

                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    while ((lastResponse = in.readLine()) != null) {
                        // A line without a space is treated as encrypted and decrypted. If the
                        // result still has no space and does not start with "!", it is decrypted a
                        // second time. Lines containing a space are used as they arrive.
                        if (!lastResponse.contains(" "))
                            lastResponse = Cypher.decrypt(lastResponse);
                        if (!lastResponse.contains(" ") && !lastResponse.startsWith("!"))
                            lastResponse = Cypher.decrypt(lastResponse);
                        if (lastResponse.length() == 0) continue;

                        Debugger.log("ServerActivity " + lastResponse);

                        // Restarts listening. The line then also reaches the "!" branch below,
                        // where no case matches it, so nothing else happens.
                        if (lastResponse.startsWith("!didFinishSpeaking"))
                            Listener.dolisten();
                        if (lastResponse.startsWith("!")) {
                            // The server lost the registration: identify again, resend the last
                            // message if a partner was confirmed, then wait a second before
                            // reading on.
                            if (lastResponse.startsWith("!NOT connected")) {
                                handshake();
                                if (connectedPartner != null)
                                    send(lastMessage);
                                Thread.sleep(1000);
                                continue;
                            } else if (lastResponse.startsWith("!NoOneThere")) {
                                Notify.popup("Can't connect with " + partner);
                                continue;
                            } else if (lastResponse.startsWith("!CONNECTED!")) {
                                Notify.popup("CONNECTED with " + partner);
                                Listener.dolisten();
                                continue;
                            } else if (lastResponse.startsWith("!pardon")) {
                                // Resends the last recognised input from Answer.last_input when
                                // the server asks for a repeat.
                                write(Answer.last_input.get());
                                continue;
                            } else if (lastResponse.startsWith("!dictating")) {
                                Dictator.dictation = true;
                                Listener.dolisten();
                                continue;
                            } else if (lastResponse.startsWith("!connected")) {
                                // Takes the text after "!connected" and one separator character,
                                // then cuts it at the first " !", ";" and "," to leave the partner
                                // name.
                                String user = lastResponse.substring("!connected".length() + 1);
                                user = StringTools.keepToFirst(" !", user);
                                user = StringTools.keepToFirst(";", user);
                                user = StringTools.keepToFirst(",", user);
                                if (!user.equals(connectedPartner)) {
                                    write("!connect:" + user);
                                    connectedPartner = user;
                                }
                                Listener.dolisten();
                                continue;
                            }
                        } else
                            Notify.popup(lastResponse);
                    }
                    Debugger.info("Collection closed in a friendly way");
                    // End of stream: open a fresh connection and let the outer loop check it.
                    reconnect();
                } catch (Exception e) {
                    Debugger.info(e.toString());
                    // A read or handling error also reconnects, then pauses a second so a failing
                    // server is not retried in a tight loop.
                    reconnect();
                    Thread.sleep(1000);
                }
            }
        } catch (Exception e) {
            Debugger.error(e);
        }
        // Reached once the socket is no longer usable; closes it and clears partner.
        stop();
    }

    public void handshake() {
        for (String string : passphrase.split(";")) {
            write("!iam " + passphrase + ";" + Preferences.android_id + ";" + Name.getUserName());
        }
        // Without a chosen partner the handshake asks for "desktop". stop clears partner, so this
        // default applies again after a stop.
        if (partner == null)
            partner = "desktop";
        write("!connect " + partner);
    }

    public boolean connected() {
        // isConnected stays true after a socket is closed, so isClosed and isOutputShutdown are
        // checked as well.
        return (socket != null && socket.isConnected() && !socket.isOutputShutdown() && !socket.isClosed() && socket.isBound());
    }

    private boolean testPing() {
        boolean ok = false;
        try {
            write("!Ping");
            lastResponse = in.readLine();
            // Accepts "!Pong" either as plain text or after decryption; any exception while
            // writing or reading counts as no reply.
            if (!"!Pong".equals(lastResponse)) {
                if ("!Pong".equals(Cypher.decrypt(lastResponse)))
                    ok = true;
            } else
                ok = true;
        } catch (Exception e) {
            Debugger.log("Connection socket broken... " + e.getMessage());
        }
        return ok;
    }

    public void stop() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        socket = null;
        // Clearing partner makes the next handshake fall back to "desktop".
        partner = null;
    }

    public void setPartner(String inferReceiver) {
        // Only a changed partner triggers a connect request. The request goes through send, so it
        // is also kept as lastMessage.
        if (!inferReceiver.equals(partner)) {
            partner = inferReceiver;
            send("!connect=" + partner);
        }
    }

    public void send(String input) {
        // Stored before the connection check so the message can be resent later. If the single
        // reconnect attempt fails, the text is not written.
        lastMessage = input;
        if (!connected())
            reconnect();
        if (connected())
            write(input);
    }

    private void write(String input) {
        // encrypted is never changed in this class, so every line is encrypted here. Newlines are
        // removed so each message stays one line for the receiver's readLine.
        if (encrypted)
            out.println(Cypher.encrypt(input).replaceAll("\n", ""));
        else
            out.println(input);
        out.flush();
    }

    public void sendLater(String input) {
        // Only queues the text; the worker writes it at the start of its next pass, after the
        // current read loop ends.
        toSend.add(input);
    }
}
