// A sentinel object (R8 helper under an invented name): a value that stands for "no value", equal only to itself.
package codec;

public final class Sentinels {
    private Sentinels() {}

    public static final Object value = new Object();
}
