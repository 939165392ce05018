// Stand-in for the Navigation SDK's id-group builder (not served): makes one id per number, as
// app.query.StringHelpers.createLast does, and returns the last.
package builders;

import com.google.android.libraries.navigation.internal.agu.a_2;

public final class Builders {
    public static a_2 fromIds(int... ids) {
        a_2 last = null;
        for (int id : ids) {
            last = new a_2(id);
        }
        return last;
    }

    public static a_2 create(int... ids) {
        return fromIds(ids);
    }

    public static a_2 createFiveSlots(int... ids) {
        return fromIds(ids);
    }

    public static a_2 createFlags(int... ids) {
        return fromIds(ids);
    }

    public static a_2 createSpecs(int... ids) {
        return fromIds(ids);
    }

    public static a_2 of(int... ids) {
        return fromIds(ids);
    }
}
