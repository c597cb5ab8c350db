package com.ralvono.voice;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

/**
 * Plain HTTP for the handlers. A failed request (no connection, timeout, an error status) throws
 * an IOException.
 */
public class Internet {
    /** Charset of the downloaded text; null takes the one the server names, else UTF-8. */
    public static String encoding = null;
    private static final int TIMEOUT = 10000;

    public static String download(String url) throws IOException {
        return download(url, null, TIMEOUT);
    }

    /** With a file name the body is saved there and the file name returned; else the body text. */
    public static String download(String url, String file, int timeoutMs) throws IOException {
        URLConnection connection = open(url, timeoutMs);
        try {
            if (file == null) return read(connection);
            File target = new File(file);
            if (target.getParentFile() != null) target.getParentFile().mkdirs();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(target);
            try {
                copy(in, out);
            } finally {
                out.close();
                in.close();
            }
            return file;
        } finally {
            if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
        }
    }

    /** Fires the request in the background; the answer and any failure are dropped. */
    public static void downloadAsync(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(url);
                } catch (Exception e) {
                    Debugger.info(e);
                }
            }
        }).start();
    }

    /** Posts body (a form unless fields set another Content-Type); fields are request headers. */
    public static String postRequest(String url, String body, Map<String, String> fields, int timeoutMs) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) open(url, timeoutMs);
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (fields != null)
                for (Map.Entry<String, String> field : fields.entrySet())
                    connection.setRequestProperty(field.getKey(), field.getValue());
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            return read(connection);
        } finally {
            connection.disconnect();
        }
    }

    /** Also opens file: URLs, such as a photo in the image cache. */
    private static URLConnection open(String url, int timeoutMs) throws IOException {
        // as on the device, a space in the URL is sent encoded
        URLConnection connection = new URL(url.replace(" ", "%20")).openConnection();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        return connection;
    }

    private static String read(URLConnection connection) throws IOException {
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            copy(in, bytes);
        } finally {
            in.close();
        }
        String charset = encoding;
        String type = connection.getContentType();
        if (charset == null && type != null && type.contains("charset="))
            charset = type.substring(type.indexOf("charset=") + 8).replaceAll("[;\\s].*", "");
        return bytes.toString(charset == null ? "UTF-8" : charset);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
    }
}
