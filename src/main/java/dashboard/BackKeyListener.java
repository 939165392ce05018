/*
 * Resets the app-wide back-pressed preference to false when a dialog sees the back key. It then
 * returns false, so the key is not consumed and the dialog still handles it itself.
 */
package dashboard;

import android.content.DialogInterface;
import android.view.KeyEvent;
import com.telvaria.live.app.AppProxy;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int flags = CaptureSignatureFragment.NO_FLAGS;
        // 4 is the back key
        if (keyCode == 4) {
            AppProxy appProxy = AppProxy.instance;
            AppProxy.InstanceHolder.getInstance2().getPreferences().setBackPressed(false);
        }
        return false;
    }
}
