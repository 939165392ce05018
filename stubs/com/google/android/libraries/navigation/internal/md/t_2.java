// Stand-in for the Navigation SDK's visibility event md.t_2 (not served): built by a_2, it carries the event kind d
// and its visibility flags.
package com.google.android.libraries.navigation.internal.md;

import com.google.android.libraries.navigation.internal.featurekeys.ag_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class t_2 {
    public final com.google.android.libraries.navigation.internal.agv.g_2 d;
    public final List<ag_2.c_2.a_2> flags;

    private t_2(a_2 builder) {
        this.d = builder.d;
        this.flags = Collections.unmodifiableList(new ArrayList<>(builder.flags));
    }

    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 {
        public com.google.android.libraries.navigation.internal.agv.g_2 d;
        private final List<ag_2.c_2.a_2> flags = new ArrayList<>();

        public a_2 a(ag_2.c_2.a_2 flag) {
            flags.add(flag);
            return this;
        }

        public t_2 a() {
            return new t_2(this);
        }
    }
}
