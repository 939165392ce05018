// Stand-in for the Navigation SDK's three-id group builder (not served): hands on to builders.Builders.
package androidx.appcompat.widget;



public final class a_2 {
    public static com.google.android.libraries.navigation.internal.agu.a_2 g(int... ids) {
        return builders.Builders.fromIds(ids);
    }
}
