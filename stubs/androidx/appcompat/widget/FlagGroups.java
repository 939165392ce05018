// Stand-in for one of the Navigation SDK's id-group builders (not served): hands on to builders.Builders.
package androidx.appcompat.widget;

import com.google.android.libraries.navigation.internal.agu.a_2;

public final class FlagGroups {
    public static a_2 fromIds(int... ids) {
        return builders.Builders.fromIds(ids);
    }
}
