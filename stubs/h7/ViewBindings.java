// Stand-in for a helper of the Driver SDK under its obfuscated package (not in the tree): the handler of the main
// thread, on which DriverTaskRunnable rethrows a failure of a watched future.
package h7;

import android.os.Handler;
import android.os.Looper;

public final class ViewBindings {
    private ViewBindings() {}

    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
