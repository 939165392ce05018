package app.json.adapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import json.adapter.TypeAdapter;

/**
 * Stands in for an adapter that is not built yet (as for a type that refers to itself): reads and
 * writes go to the delegate set later, and fail before it is set.
 */
public final class ProxyTypeAdapter<T> extends TypeAdapter<T> {
    private TypeAdapter<T> delegate;

    public void setDelegate(TypeAdapter<T> delegate) {
        if (this.delegate != null) {
            throw new AssertionError("Delegate is already set");
        }
        this.delegate = delegate;
    }

    private TypeAdapter<T> delegate() {
        if (delegate == null) {
            throw new IllegalStateException("Adapter used before its delegate was set");
        }
        return delegate;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate().read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        delegate().write(out, value);
    }
}
