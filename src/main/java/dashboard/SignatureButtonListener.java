/*
 * Handles the two buttons of the signature capture dialog. Both reset the app-wide back-pressed
 * preference and close the dialog. Index 0 first passes the pad's transparent bitmap through
 * rotateBitmap with 90 and hands the result to the fragment's saved-signature callback, when one
 * is set. Any other index closes without reading the pad.
 */
package dashboard;

import android.graphics.Bitmap;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.telvaria.live.app.AppProxy;
import app.map.route.ImageUtilsKtKt;
import ui.binding.MultiViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureButtonListener implements View.OnClickListener {
    /**
     * 0 saves the signature; any other value just closes the dialog.
     */
    public final int index;
    public final CaptureSignatureFragment owner;

    public SignatureButtonListener(CaptureSignatureFragment captureSignatureFragment, int index) {
        this.index = index;
        this.owner = captureSignatureFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                CaptureSignatureFragment captureSignatureFragment = this.owner;
                int flags = CaptureSignatureFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(captureSignatureFragment, "this$0");
                AppProxy appProxy = AppProxy.instance;
                AppProxy.InstanceHolder.getInstance2().getPreferences().setBackPressed(false);
                kotlin.jvm.functions.Function1<android.graphics.Bitmap, kotlin.Unit> onSignatureSaved = captureSignatureFragment.onSignatureSaved;
                // With no callback the pad is not read, but the dialog still closes.
                if (onSignatureSaved != null) {
                    MultiViewBinding<?, ?, ?, SignaturePad> binding = captureSignatureFragment.binding;
                    // A null binding throws here, before dismiss, which leaves the dialog open.
                    Intrinsics.checkNotNull(binding);
                    Bitmap transparentSignatureBitmap = ((SignaturePad) binding.fourthView).getTransparentSignatureBitmap();
                    Intrinsics.checkNotNullExpressionValue(transparentSignatureBitmap, "binding.signaturePad.transparentSignatureBitmap");
                    // The callback receives the rotated bitmap, not the pad's own bitmap.
                    onSignatureSaved.invoke(ImageUtilsKtKt.rotateBitmap(transparentSignatureBitmap, 90));
                }
                captureSignatureFragment.dismiss();
                return;
            }
            default: {
                DialogFragment dialogFragment = this.owner;
                int flags = CaptureSignatureFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                AppProxy appProxy = AppProxy.instance;
                AppProxy.InstanceHolder.getInstance2().getPreferences().setBackPressed(false);
                // The cancel path passes nothing back to any callback.
                dialogFragment.dismiss();
                return;
            }
        }
    }
}
