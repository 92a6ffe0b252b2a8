package theme_engine.script.stream;

import java.io.InputStream;

/**
 * Wraps the stream a theme's XML is read from. The XML is read as it is: nothing is decoded.
 */
public class ScriptStreamWrapper {

    public static InputStream wrap(InputStream stream, String path) {
        return stream;
    }
}
