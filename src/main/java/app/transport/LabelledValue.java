/*
 * Immutable wrapper around one string, whose toString returns that string unchanged.
 */
package app.transport;

public final class LabelledValue {
    public final String value;

    public LabelledValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
