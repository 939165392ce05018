/*
 * Static holder for an availability flag visible across threads and a UserManager reference, with
 * no logic.
 */
package app.transport;

import android.os.UserManager;

public final class UserState {
    public static volatile boolean isAvailable;
    public static UserManager userManager;
}
