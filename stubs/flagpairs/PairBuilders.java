// Stand-in for one of the Navigation SDK's id-group builders (not served): hands on to builders.Builders.
package flagpairs;

import com.google.android.libraries.navigation.internal.agu.a_2;

public final class PairBuilders {
    public static a_2 ofTwo(int... ids) {
        return builders.Builders.fromIds(ids);
    }
}
