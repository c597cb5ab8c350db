/*
 * Stand-in for the sound host that Sounds plays its fixed cat sound from
 * (sounds.example/catsounds/NAME.wav): serves the tiny WAV stubs/data/sounds/NAME.wav.
 */
package webstub;

import java.io.File;
import java.nio.file.Files;

public class CatSoundsRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (!request.path.startsWith("/catsounds/")) return null;
        File file = WebStub.data("sounds/" + request.path.substring("/catsounds/".length()));
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }
}
