package transform;

/** Maps one value to another; mapping may throw. */
public interface ValueMapper {
    Object map(Object value) throws Throwable;
}
