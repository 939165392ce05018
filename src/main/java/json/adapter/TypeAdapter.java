package json.adapter;

import com.google.gson.JsonIOException;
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

    public abstract void write(tf.b_2 out, T value) throws IOException;

    /**
     * Converts {@code value} to a JSON document and writes it to {@code out}.
     *
     * @param out the stream to write the JSON document to.
     * @param value the Java object to convert. May be null.
     */
    public final void toJson(Writer out, T value) throws IOException {
        tf.b_2 writer = new tf.b_2(out);
        write(writer, value);
    }

    /**
     * Converts {@code value} to a JSON element tree.
     */
    public final mf.n toJsonTree(T value) {
        try {
            pf.g_2 jsonWriter = new pf.g_2();
            write(jsonWriter, value);
            // write must leave K0 empty. Otherwise its contents go into the exception message and
            // M0 is not returned.
            if (!jsonWriter.K0.isEmpty()) {
                throw new IllegalStateException("Expected one JSON element but was " + jsonWriter.K0);
            }
            return jsonWriter.M0;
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
    public abstract T read(tf.a_2 in) throws IOException;

    /**
     * Converts the JSON in {@code in} to a Java object.
     *
     * @param in the stream to read the JSON from.
     * @return the converted Java object. May be null.
     */
    public final T fromJson(Reader in) throws IOException {
        // Each call wraps the input in a new tf.a_2 and reads a single value from it.
        tf.a_2 reader = new tf.a_2(in);
        return read(reader);
    }

    /**
     * Converts {@code element} to a Java object. Returns the converted object.
     *
     * @param element the element to convert.
     * @return the converted Java object. May be null.
     */
    public final T fromJsonTree(mf.n element) {
        try {
            pf.f_2 jsonReader = new pf.f_2(element);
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
            public void write(tf.b_2 out, T value) throws IOException {
                // The wrapped adapter never receives null from here.
                if (value == null) {
                    out.z();
                } else {
                    TypeAdapter.this.write(out, value);
                }
            }

            @Override
            public T read(tf.a_2 reader) throws IOException {
                // Token 9 is a JSON null: consume it and return null
                if (reader.c1() == 9) {
                    // Skipping this would leave the null token in place for the next read.
                    reader.I0();
                    return null;
                }
                // Any other token is left unread, so the wrapped adapter starts at the same
                // position.
                return TypeAdapter.this.read(reader);
            }
        };
    }
}
