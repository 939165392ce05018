// Stand-in for one of the Navigation SDK's id-group builders (not served): hands on to builders.Builders.
package app.factory;

import com.google.android.libraries.navigation.internal.agu.a_2;

public final class FlagFactory {
    public static a_2 d(int... ids) {
        return builders.Builders.fromIds(ids);
    }
}
