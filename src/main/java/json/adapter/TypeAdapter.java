package json.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Converts Java objects to and from JSON.
 */

public abstract class TypeAdapter<T> {

    /**
     * Writes one JSON value (an array, object, string, number, boolean or null)
     * for {@code value}.
     *
     * @param out the stream to write to
     * @param value the Java object to write. May be null.
     */

    public abstract void write(JsonWriter out, T value) throws IOException;

    /**
     * Converts {@code value} to a JSON document and writes it to {@code out}.
     *
     * @param out the stream to write the JSON document to.
     * @param value the Java object to convert. May be null.
     */
    public final void toJson(Writer out, T value) throws IOException {
        JsonWriter writer = new JsonWriter(out);
        write(writer, value);
    }

    /**
     * Converts {@code value} to a JSON element tree.
     */
    public final JsonElement toJsonTree(T value) {
        try {
            JsonTreeWriter jsonWriter = new JsonTreeWriter();
            write(jsonWriter, value);
            // write must leave one complete element. Otherwise get() throws IllegalStateException
            // naming what is left open.
            return jsonWriter.get();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /**
     * Converts {@code value} to a JSON document.
     *
     * @param value the Java object to convert. May be null.
     */
    public final String toJson(T value) {
        StringWriter stringWriter = new StringWriter();
        try {
            toJson(stringWriter, value);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return stringWriter.toString();
    }

    /**
     * Reads one JSON value (an array, object, string, number, boolean or null)
     * and converts it to a Java object. Returns the converted object.
     *
     * @param in the stream to read from
     * @return the converted Java object. May be null.
     */
    public abstract T read(JsonReader in) throws IOException;

    /**
     * Converts the JSON in {@code in} to a Java object.
     *
     * @param in the stream to read the JSON from.
     * @return the converted Java object. May be null.
     */
    public final T fromJson(Reader in) throws IOException {
        // Each call wraps the input in a new JsonReader and reads a single value from it.
        JsonReader reader = new JsonReader(in);
        return read(reader);
    }

    /**
     * Converts {@code element} to a Java object. Returns the converted object.
     *
     * @param element the element to convert.
     * @return the converted Java object. May be null.
     */
    public final T fromJsonTree(JsonElement element) {
        try {
            JsonTreeReader jsonReader = new JsonTreeReader(element);
            return read(jsonReader);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /**
     * Converts {@code json} to a Java object.
     *
     * @param json the string containing the JSON to convert.
     * @return the converted Java object. May be null.
     */
    public final T fromJson(String json) throws IOException {
        // A null json makes the StringReader constructor throw NullPointerException before any
        // reading.
        return fromJson(new StringReader(json));
    }

    /**
     * Wraps this adapter so that null values are written as JSON null and JSON
     * null is read as {@code null}, without reaching this adapter.
     *
     * @return a null safe type adapter.
     */
    public final TypeAdapter<T> nullSafe() {
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                // The wrapped adapter never receives null from here.
                if (value == null) {
                    out.nullValue();
                } else {
                    TypeAdapter.this.write(out, value);
                }
            }

            @Override
            public T read(JsonReader reader) throws IOException {
                // A JSON null is consumed and read as null
                if (reader.peek() == JsonToken.NULL) {
                    // Skipping this would leave the null token in place for the next read.
                    reader.nextNull();
                    return null;
                }
                // Any other token is left unread, so the wrapped adapter starts at the same
                // position.
                return TypeAdapter.this.read(reader);
            }
        };
    }
}
