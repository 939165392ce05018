// Stand-in for Azure Notification Hubs' tag store (obfuscated dg.s_2): the installation's tags in shared preferences.
package dg;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class s_2 {
    public final SharedPreferences a;

    public s_2(SharedPreferences preferences) {
        a = preferences;
    }

    /** A copy of the stored tags that the caller may change and store again. */
    public Set<String> b() {
        return new HashSet<>(a.getStringSet("tags", new HashSet<>()));
    }
}
