/*
 * Runs a TCP server on a background thread that waits for one client on a fixed port, greets it
 * with "hi" and logs every line it sends. If accepting or reading fails, the thread waits a
 * second, closes both sockets and starts listening again. Constructing an instance starts this
 * loop at once through reconnect. send writes a line to the current client, and the static helpers
 * report the device's local or public IP.
 */
package com.ralvono.util;

import android.util.Log;

import com.ralvono.voice.Debugger;
import com.ralvono.voice.Internet;
import com.ralvono.voice.Notify;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.Enumeration;

public class Broadcaster implements Runnable {

    public static final int SERVERPORT = 1234;
    public static String SERVERIP = "";
    private Thread thread;
    private Socket socket;
    private ServerSocket serverSocket;
    private PrintWriter out;
    /**
     * Static, so getGlobalIpAddress always sends the passphrase of the last constructed instance.
     */
    private static String passphrase = "startup";

    public Broadcaster(String passphrase) {
        super();
        Broadcaster.passphrase = passphrase;
        reconnect();
    }

    /**
     * When no client is connected, the input is dropped and only a restart of the listener is
     * triggered.
     */
    public void send(String input) {
        if (!connected())
            reconnect();
        else
            out.println(input);
    }

    /**
     * Closes any current sockets before starting a new listener thread, so the new thread can bind
     * the port again.
     */
    public void reconnect() {
        try {
            if (socket != null) {
                socket.close();
            }
            if (serverSocket != null) {
                serverSocket.close();
            }
            if (thread != null)
                thread.stop();

        } catch (Exception e) {
            Debugger.error(e);
        }
        thread = new Thread(this);
        thread.start();
    }

    @Override
    public void run() {
        try {
            while (true) {
                try {
                    SERVERIP = getLocalIpAddress();
                    // No usable address yet: retry every second without opening a socket.
                    if (SERVERIP == null) {
                        Debugger.log("Couldn't detect internet connection.");
                        Thread.sleep(1000);
                        continue;
                    }
                    Debugger.log("Listening on IP: " + SERVERIP + " Port " + SERVERPORT);

                    // A new ServerSocket is created on each pass. accept blocks until one client
                    // connects, and only that client is served until its stream ends.
                    serverSocket = new ServerSocket(SERVERPORT);
                    Debugger.log("serverSocket open");
                    socket = serverSocket.accept();

                    Debugger.log("Connected!!!!!!");
                    Notify.vibrate();

                    out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);
                    // out auto-flushes on println, so the greeting is sent immediately.
                    out.println("hi");

                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    String line;
                    while ((line = in.readLine()) != null) {
                        Debugger.log("ServerActivity " + line);
                    }

                } catch (Exception e) {
                    Debugger.log("Oops. Connection interrupted. Reconnecting...");
                    Thread.sleep(1000);
                    // Closing both sockets frees the port so the next pass can bind it again.
                    stop();
                }
            }
        } catch (Exception e) {Debugger.error(e);}
    }

    public static String getGlobalIpAddress() {
        String ip = null;
        try {
            ip = Internet.download("http://ip-lookup.example/ip.php?pass=" + passphrase);
        } catch (Exception e) {
            // Only an exception falls back to the local address; whatever the download returns is
            // used as it is.
            ip = getLocalIpAddress();
        }
        return ip;
    }

    public static String getLocalIpAddress() {
        try {

            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();

                    String string = inetAddress.getHostAddress().toString();
                    if (string.contains("192"))
                        return string;
                    if (!inetAddress.isLoopbackAddress())
                        return inetAddress.getHostAddress().toString();
                }
            }

        } catch (SocketException ex) {
            Log.e("ServerActivity", ex.toString());
        }
        return null;
    }
    public boolean connected() {
        // isConnected stays true after close, so the other checks decide whether the client socket
        // is still usable.
        return (socket != null && socket.isConnected() && !socket.isOutputShutdown() && !socket.isClosed() && socket.isBound());
    }

    public void stop() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e1) {
            Debugger.error(e1);
        }
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }

        } catch (IOException e2) {
            Debugger.error(e2);
        }
    }
}
