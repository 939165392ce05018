// The obfuscated name c_2 of EasyPermissions (pub.devrel:easypermissions, served): a(context, perms)
// is hasPermissions, b(...) onRequestPermissionsResult, c(fragment, rationale, code, perms)
// requestPermissions; a_2 is its PermissionCallbacks, whose granted/denied callbacks arrive as g and b.
package hn;

import android.content.Context;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public final class c_2 {
    private c_2() {
    }

    public interface a_2 extends EasyPermissions.PermissionCallbacks {
        void g(int requestCode, ArrayList<?> perms);

        void b(int requestCode, List<String> perms);

        @Override
        default void onPermissionsGranted(int requestCode, List<String> perms) {
            g(requestCode, new ArrayList<>(perms));
        }

        @Override
        default void onPermissionsDenied(int requestCode, List<String> perms) {
            b(requestCode, perms);
        }
    }

    public static boolean a(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    public static void b(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    public static void c(Fragment host, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(host, rationale, requestCode, perms);
    }
}
