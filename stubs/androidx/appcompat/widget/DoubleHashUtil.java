// Stand-in for one of the Navigation SDK's id-group builders (not served): hands on to builders.Builders.
package androidx.appcompat.widget;

import com.google.android.libraries.navigation.internal.agu.a_2;

public final class DoubleHashUtil {
    public static a_2 create(int... ids) {
        return builders.Builders.fromIds(ids);
    }

    public static a_2 createSpecs(int... ids) {
        return builders.Builders.fromIds(ids);
    }
}
