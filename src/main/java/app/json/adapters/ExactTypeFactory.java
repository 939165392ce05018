/*
 * Gson factory that hands out one fixed adapter for a single class, matched by raw type identity.
 */
package app.json.adapters;

import com.google.gson.Gson;
import json.adapter.TypeAdapter;
import json.adapter.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ExactTypeFactory implements TypeAdapterFactory {
    public final Class type;
    public final TypeAdapter adapter;

    public ExactTypeFactory(Class type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        // Only the exact class matches; subclasses and other types get null, which tells Gson to
        // ask the next factory.
        return rawType == this.type ? this.adapter : null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
    }
}
