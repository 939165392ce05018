/*
 * Opens an input stream for a given source and reports its content type; opening may fail with an
 * IOException.
 */
package app.transport;

import java.io.IOException;
import java.io.InputStream;

public interface StreamOpener {
    String getContentType();

    InputStream openStream(StreamSource source) throws IOException;
}
