/*
 * Gson factory that returns one ProxyTypeAdapter for either of two exact classes, compared by raw
 * type identity. It returns null for any other type, so Gson keeps searching.
 */
package app.json.adapters;

import com.google.gson.Gson;
import json.adapter.TypeAdapter;
import json.adapter.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class TypePairAdapterFactoryWithRef implements TypeAdapterFactory {
    public final Class secondType;
    public final Class firstType;
    public final TypeAdapter adapter;

    public TypePairAdapterFactoryWithRef(Class firstType, Class secondType, ProxyTypeAdapter adapter) {
        // The first constructor argument is kept in secondType and the second in firstType; create
        // checks both, so this order shows only in toString.
        this.secondType = firstType;
        this.firstType = secondType;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        return rawType != this.secondType && rawType != this.firstType ? null : this.adapter;
    }

    @Override
    public final String toString() {
        // Prints secondType first, which holds the first constructor argument.
        return "Factory[type=" + this.secondType.getName() + "+" + this.firstType.getName() + ",adapter=" + this.adapter + "]";
    }
}
