/*
 * Gson factory that serves one delegate adapter for a base type and every subtype of it. It wraps
 * the delegate so that each read result is checked against the type actually requested.
 */
package app.json.adapters;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import com.google.gson.Gson;
import json.adapter.TypeAdapter;
import json.adapter.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class HierarchyTypeFactory implements TypeAdapterFactory {
    public final Class baseType;
    public final TypeAdapter delegate;

    public HierarchyTypeFactory(Class baseType, TypeAdapter delegate) {
        this.baseType = baseType;
        this.delegate = delegate;
    }

    @Override
    public final <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> typeToken) {
        Class<? super T2> rawType = typeToken.getRawType();
        // The base type itself or any subclass is accepted; anything else returns null, so Gson
        // moves on to other factories.
        if (!baseType.isAssignableFrom(rawType)) {
            return null;
        }
        return (TypeAdapter<T2>) new TypeAdapter<Object>() {
            @Override
            public final Object read(JsonReader in) throws IOException {
                Object obj = HierarchyTypeFactory.this.delegate.read(in);
                // The delegate may return any subtype of the base: with base Number, a request for
                // Integer that reads a Long fails here and reports the JSON path. A null result
                // passes through unchecked.
                if (obj != null && !rawType.isInstance(obj)) {
                    throw new JsonSyntaxException("Expected a " + rawType.getName() + " but was " + obj.getClass().getName() + "; at path " + in.getPath());
                }
                return obj;
            }

            @Override
            public final void write(JsonWriter out, Object obj) throws IOException {
                // Writing does no type check and goes straight to the delegate.
                HierarchyTypeFactory.this.delegate.write(out, obj);
            }
        };
    }

    @Override
    public final String toString() {
        return "Factory[typeHierarchy=" + this.baseType.getName() + ",adapter=" + this.delegate + "]";
    }
}
