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

    /** Guava's Preconditions.checkArgument, under the name the copied files call. */
    public static void checkArgument(boolean expression, String message) {
        com.google.common.base.Preconditions.checkArgument(expression, message);
    }

    /** Guava's Preconditions.checkArgument with a %s template. */
    public static void checkArgument(boolean expression, String template, Object argument) {
        com.google.common.base.Preconditions.checkArgument(expression, template, argument);
    }
}
