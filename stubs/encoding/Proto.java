// A Firebase data-transport message under an invented name (the transport's encoders are internal): a message
// that writes its encoded bytes to a stream.
package encoding;

import java.io.IOException;
import java.io.OutputStream;

public interface Proto {
    void writeTo(OutputStream out) throws IOException;
}
