// Firebase data transport's message encoder under an invented name: writes a message to a stream.
package serial;

import java.io.IOException;
import java.io.OutputStream;

import encoding.Proto;

public interface Serializer {
    void write(Proto proto, OutputStream out) throws IOException;
}
