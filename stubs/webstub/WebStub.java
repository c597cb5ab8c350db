/*
 * Stand-in web server for the outside hosts that the app calls (no outside host can be reached
 * here). It answers on this machine: install() sends every http/https URL that the app opens to
 * it, as http://127.0.0.1:PORT/HOST/PATH?QUERY, and each host's Route answers in the form its
 * caller parses. Routes live beside this file, one file a service; data is under stubs/data.
 */
package webstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class WebStub {
    /** One outside service: returns a String or byte[] body, or null for "not found". */
    public interface Route {
        Object serve(Request request) throws Exception;
    }

    public static class Request {
        public String method, host, path, body;
        public Map<String, String> query = new LinkedHashMap<String, String>();

        /** A query or form field, null when absent. */
        public String get(String name) {
            return query.get(name);
        }
    }

    /** Host (without "www.") to its route. */
    static final Map<String, Route> ROUTES = new HashMap<String, Route>();

    static {
        // route table: one line a host
        ROUTES.put("ask.assistant.example", new AssistantRoute());
        ROUTES.put("dialog-service.example", new DialogServiceRoute());
        ROUTES.put("i18n.dialog-service.example", new DialogServiceRoute());
        ROUTES.put("bots.voiceapp.example", new HailbotRoute());
        ROUTES.put("pandorabots.com", new HailbotRoute());
        ROUTES.put("secure.voiceapp.example", new HailbotRoute());
        ROUTES.put("errors.example", new ErrorReportRoute());
        ROUTES.put("prefs.example", new PrefsRoute());
        ROUTES.put("voiceapp.example", new MessageRoute());
        ROUTES.put("y.20q.net", new TwentyQRoute());
        ROUTES.put("translator.example", new TranslatorRoute());
        ROUTES.put("api.microsofttranslator.com", new BingTranslatorRoute());
        ROUTES.put("translate.google.com", new PinyinRoute());
        ROUTES.put("mail.google.com", new MailFeedRoute());
        ROUTES.put("gutenberg.org", new GutenbergRoute());
        ROUTES.put("findsounds.com", new FindSoundsRoute());
        ROUTES.put("quora.com", new QuoraRoute());
        ROUTES.put("cleverbot.com", new CleverbotRoute());
        ROUTES.put("news.google.com", new NewsRoute());
        ROUTES.put("en.wikipedia.org", new WikipediaRoute());
        ROUTES.put("wolframalpha.com", new WolframRoute());
        ROUTES.put("translate.googleapis.com", new GoogleTranslateRoute());
        ROUTES.put("ajax.googleapis.com", new GoogleImagesRoute());
        ROUTES.put("dialogs.example", new DialogFileRoute());
        ROUTES.put("sounds.example", new FindSoundsRoute());
    }

    private static HttpServer server;
    private static URL local;

    /** Starts the server once, on a free port of the loopback address, and returns its port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", WebStub::handle);
            server.start();
            local = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }
        return server.getAddress().getPort();
    }

    /**
     * The setting that points the app's outside hosts here: every http and https URL opened in
     * this JVM goes to the stand-in. It may be called once a JVM; later calls do nothing.
     */
    public static synchronized void install() throws IOException {
        start();
        if (System.getProperty("webstub.installed") != null) return;
        // A URL made against `local` keeps the JDK's own http handler, so it doesn't come back here.
        final URL base = local;
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("http") && !protocol.equals("https") ? null
                : new URLStreamHandler() {
                    @Override
                    protected URLConnection openConnection(URL u) throws IOException {
                        return new URL(base, redirect(u)).openConnection();
                    }
                });
        System.setProperty("webstub.installed", "true");
    }

    /** The local address that stands for an outside URL. */
    public static String redirect(URL u) {
        String file = u.getFile().isEmpty() ? "/" : u.getFile();
        return "http://127.0.0.1:" + local.getPort() + "/" + u.getHost().toLowerCase() + file;
    }

    public static File data(String name) {
        return new File("stubs/data", name);
    }

    public static String readData(String name) throws IOException {
        return new String(Files.readAllBytes(data(name).toPath()), StandardCharsets.UTF_8);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        String raw = exchange.getRequestURI().getRawPath().substring(1);
        int slash = raw.indexOf('/');
        request.host = (slash < 0 ? raw : raw.substring(0, slash)).replaceFirst("^www\\.", "");
        request.path = slash < 0 ? "/" : URLDecoder.decode(raw.substring(slash), "UTF-8");
        request.body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        parse(exchange.getRequestURI().getRawQuery(), request.query);
        if (request.method.equals("POST")) parse(request.body, request.query);
        Object reply = null;
        int status = 404;
        try {
            Route route = ROUTES.get(request.host);
            // a service that is down: the hosts listed in the system property webstub.down answer 503
            if (("," + System.getProperty("webstub.down", "") + ",").contains("," + request.host + ",")) status = 503;
            else if (route != null) reply = route.serve(request);
            if (reply != null) status = 200;
        } catch (Exception e) {
            reply = e.toString();
            status = 500;
        }
        byte[] bytes = reply == null ? "not found".getBytes(StandardCharsets.UTF_8)
                : reply instanceof byte[] ? (byte[]) reply : reply.toString().getBytes(StandardCharsets.UTF_8);
        // Responses carry no Content-Type header, unlike the real hosts, which label every
        // response they send.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static void parse(String form, Map<String, String> into) throws IOException {
        if (form == null) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
