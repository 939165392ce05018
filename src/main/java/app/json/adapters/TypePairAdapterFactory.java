/*
 * Gson factory that returns one shared adapter for either of two exact classes, and null for every
 * other type, including their subclasses.
 */
package app.json.adapters;

import com.google.gson.Gson;
import json.adapter.TypeAdapter;
import json.adapter.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class TypePairAdapterFactory implements TypeAdapterFactory {
    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    public TypePairAdapterFactory(Class type1, Class type2, TypeAdapter adapter) {
        this.firstType = type1;
        this.secondType = type2;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        return rawType != this.firstType && rawType != this.secondType ? null : this.adapter;
    }

    @Override
    public final String toString() {
        // The text lists the second type before the first, joined by a plus sign.
        return "Factory[type=" + this.secondType.getName() + "+" + this.firstType.getName() + ",adapter=" + this.adapter + "]";
    }
}
