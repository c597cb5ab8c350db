/*
 * Stand-in for the on-device text recognition (OCR) engine that ImageRecognition hands its photo
 * to; that engine is outside code that can't be had here. It "recognises" an image by reading the
 * text file beside it: photo.jpg gives the contents of photo.txt, no such file gives "".
 */
package ocr;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TextRecognizer {
    public static String recognize(File image) throws Exception {
        File text = new File(image.getParentFile(), image.getName().replaceAll("\\.[^.]*$", "") + ".txt");
        return text.exists() ? new String(Files.readAllBytes(text.toPath()), StandardCharsets.UTF_8).trim() : "";
    }
}
