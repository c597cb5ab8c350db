/*
 * Stand-in for the assistant server that Weannie asks (ask.assistant.example/api). It answers the
 * few questions in stubs/data/assistant.tsv in its JSON form, {"output":[{"actions":{...}}]}, or
 * with the plain "say" text for &out=simple; any other question gets an empty output, so the
 * app's local handlers answer. Updates (&update=true) are taken and dropped. /img/... serves a
 * placeholder picture (one solid square) for the "images" answers.
 */
package webstub;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;

public class AssistantRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (request.path.startsWith("/img/")) return placeholder();
        if (!request.path.equals("/api")) return null;
        if ("true".equals(request.get("update"))) return "";
        String input = request.get("input") == null ? "" : request.get("input").trim().toLowerCase();
        String say = "", actions = "";
        for (String line : WebStub.readData("assistant.tsv").split("\n")) {
            String[] cells = line.split("\t");
            if (line.startsWith("#") || cells.length < 3 || !cells[0].equals(input)) continue;
            if (cells[1].equals("say")) say = cells[2];
            String value = json(cells[2]);
            if (cells[1].equals("images")) value = "[" + String.join(",", json(cells[2].split(" "))) + "]";
            actions += (actions.isEmpty() ? "" : ",") + json(cells[1]) + ":" + value;
        }
        if ("simple".equals(request.get("out"))) return say;
        return actions.isEmpty() ? "{\"output\":[]}" : "{\"output\":[{\"actions\":{" + actions + "}}]}";
    }

    /** A JSON string literal. */
    static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }

    private static String[] json(String[] texts) {
        String[] quoted = new String[texts.length];
        for (int i = 0; i < texts.length; i++) quoted[i] = json(texts[i]);
        return quoted;
    }

    private static byte[] placeholder() throws Exception {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++)
            for (int y = 0; y < 64; y++) image.setRGB(x, y, Color.GRAY.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
