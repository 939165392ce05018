package json.adapter;

import java.io.IOException;

/**
 * Reads a number from a JSON stream.
 */
public interface NumberReader {

    /**
     * Returns the {@link Number} read from the reader.
     *
     * @param reader the reader holding the stream to be read.
     * @return the {@link Number} that is present in the JSON data.
     */
    Number readNumber(com.google.gson.stream.JsonReader reader) throws IOException;
}
