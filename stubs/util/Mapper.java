// A Firebase internal function type under an invented name: maps an input to a result.
package util;

public interface Mapper {
    Object apply(Object input);
}
