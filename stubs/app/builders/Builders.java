// Stand-in for one of the Navigation SDK's id-group builders (not served): hands on to builders.Builders.
package app.builders;

import com.google.android.libraries.navigation.internal.agu.a_2;

public final class Builders {
    public static a_2 h(int... ids) {
        return builders.Builders.fromIds(ids);
    }
}
