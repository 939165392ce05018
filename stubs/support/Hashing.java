// Firestore's hash of an int-coded constant (R8 helper under an invented name): the int's own hash.
package support;

public final class Hashing {
    private Hashing() {}

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
