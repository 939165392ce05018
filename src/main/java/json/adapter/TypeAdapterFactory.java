package json.adapter;

/**
 * Creates type adapters for a set of related types.
 */
public interface TypeAdapterFactory {

    /**
     * Returns a type adapter for {@code type}.
     */
    <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type);
}
