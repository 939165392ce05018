/*
 * Wraps a string that toString returns unchanged; of is a shorthand for the constructor.
 */
package app.transport;

public final class Label {
    public final String value;

    public Label(String str) {
        this.value = str;
    }

    public static Label of(String str) {
        return new Label(str);
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
