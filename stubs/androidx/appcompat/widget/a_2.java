// Stand-in for the Navigation SDK's helper a_2 (not served): g builds an id group through
// builders.Builders, k joins two strings.
package androidx.appcompat.widget;



public final class a_2 {
    public static com.google.android.libraries.navigation.internal.agu.a_2 g(int... ids) {
        return builders.Builders.fromIds(ids);
    }

    public static String k(String first, String second) {
        return first + second;
    }

    /** Joins a string and a character. */
    public static String h(String first, char second) {
        return first + second;
    }
}
