// Stand-in for Firestore core's comparison helper (Firestore is not served): compares two ints in their natural order.
package util;

public final class ComparisonUtils {
    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }
}
