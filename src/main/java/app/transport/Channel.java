/*
 * Names a channel by id and name, and opens its input by wrapping a given stream, and its output.
 */
package app.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Channel {
    String getId();

    String getName();

    InputStream openInput(InputStream wrapped) throws IOException;

    OutputStream openOutput() throws IOException;
}
