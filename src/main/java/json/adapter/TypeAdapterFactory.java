package json.adapter;

/**
 * Creates type adapters for a set of related types.
 */
public interface TypeAdapterFactory {

    /**
     * Returns a type adapter for {@code type}.
     */
    <T> TypeAdapter<T> create(mf.j_2 gson, sf.a_2<T> type);
}
