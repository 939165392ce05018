package json.adapter;

/**
 * Provides the JSON element that represents an object.
 */
public interface JsonElementProvider<T> {

    /**
     * Returns the JSON element representation.
     */
    com.google.gson.JsonElement toJsonElement();
}
