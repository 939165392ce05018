// A Firebase internal function type under an invented name: converts an input to a result.
package util;

public interface Converter {
    Object apply(Object input);
}
