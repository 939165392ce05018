/*
 * Reads through its delegate, but when writing it may switch to the adapter Gson has for the
 * value's runtime class, so a subclass value can be written with its own adapter.
 */
package app.json.adapters;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import com.google.gson.Gson;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import json.adapter.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
  public final Gson gson;
  public final Type declaredType;
  public final TypeAdapter<T> delegate;

  public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type declaredType) {
    this.gson = gson;
    this.delegate = delegate;
    this.declaredType = declaredType;
  }

  @Override
  public T read(JsonReader in) throws IOException {
    return this.delegate.read(in);
  }

  @Override
  public void write(JsonWriter out, T value) throws IOException {
    Object chosenAdapter = this.delegate;
    Type runtimeType = this.declaredType;
    // A declared Object, type variable or any Class is replaced by the value's class;
    // parameterized types keep the declared type, and a null value always ends up with the
    // delegate.
    if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable || runtimeType instanceof Class)) {
      runtimeType = value.getClass();
    }
    // When the value's class equals the declared type, no lookup is made and the delegate writes.
    if (runtimeType != this.declaredType) {
      chosenAdapter = gson.getAdapter(TypeToken.get(runtimeType));
      // A reflective adapter for the runtime type does not replace a non-reflective declared one
      if (chosenAdapter instanceof ReflectiveTypeAdapterFactory.Adapter && !((Object) this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
        chosenAdapter = this.delegate;
      }
    }

    ((TypeAdapter)chosenAdapter).write(out, value);
  }
}
