/*
 * Shows a non-cancellable dialog with a signature pad whose done button stays disabled until there
 * is a signature. The signature is either drawn, or loaded from the stored file or from the
 * argument path. On done, the pad bitmap is passed through rotateBitmap with 90 and handed to
 * onSignatureSaved. When state is saved while done is enabled, the pad is written as a PNG to the
 * app files directory and the exists flag in preferences is set. On the next dialog, that file is
 * preferred over the argument path.
 */
package dashboard

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.map.route.rotateBitmap
import com.github.gcacace.signaturepad.views.SignaturePad
import com.elvivan.logging.Logger
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import reporting.ErrorReporter
import ui.binding.MultiViewBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CaptureSignatureFragment : DialogFragment() {

    private val logger by lazy {
        Logger("CaptureSignatureFragment")
    }

    /**
     * The done, exit and pad views are reached through this binding. It is set in onCreateDialog
     * and nulled in onDestroy, so the non-null assertions below hold only between those two calls.
     */
    @JvmField
    var binding: MultiViewBinding<TextView, ImageView, View, SignaturePad>? = null

    @JvmField
    var onSignatureSaved: @JvmSuppressWildcards ((Bitmap) -> Unit)? = null

    private var existingJobId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // existingJobId stays null when the argument is absent, and it is later passed to
            // decodeFile as a file path.
            existingJobId = it.getString("JOB_ID_WITH_EXISTING_BITMAP")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(context)
        val dialogLayout =
            layoutInflater.inflate(R.layout.fragment_capture_signature, null, false)
        // The views are passed as done, exit, no third view, then the pad, matching the firstView,
        // secondView and fourthView reads below.
        binding = MultiViewBinding(dialogLayout as ViewGroup, dialogLayout.findViewById(R.id.doneButton),
            dialogLayout.findViewById(R.id.exitButton), null, dialogLayout.findViewById(R.id.signaturePad), 0)
        val exitButton = binding!!.secondView as ImageView

        val alertDialogBuilder = AlertDialog.Builder(context)
            .setCancelable(false)

        val alertDialog =
            alertDialogBuilder.setView(binding!!.constraintRoot).create()
        alertDialog.setOnKeyListener(BackKeyListener())

        val doneButton = binding!!.firstView as TextView
        // Starts disabled, so an empty pad can never be confirmed.
        doneButton.isEnabled = false
        doneButton.setOnClickListener {
            // The bitmap is read before dismiss, while the binding still points at the pad.
            val bitmap = it.solveSignatureBitmap()
            alertDialog.dismiss()
            onSignatureSaved?.invoke(bitmap)
        }

        val signatureExists = AppProxy.instance.preferences.isSignatureExists()

        binding?.fourthView?.let { signaturePad ->
            val bitmap = when (signatureExists) {
                false -> if (existingJobId != null) {
                    // decodeFile yields null for an unreadable path, leaving the pad empty.
                    // Otherwise, an immutable copy is passed to rotateBitmap with 270, which
                    // together with the 90 used in solveSignatureBitmap sums to 360.
                    BitmapFactory.decodeFile(existingJobId)?.let { it.copy(it.config, false) }
                        ?.let { rotateBitmap(it, 270) }
                } else {
                    null
                }
                // This is the same path onSaveInstanceState writes. If the file is missing,
                // decodeFile returns null and done stays disabled.
                true -> BitmapFactory.decodeFile(requireContext().filesDir.toString() + "/signature_bitmap.png")
            }
            bitmap?.let { signatureBitmap ->
                signaturePad.setSignatureBitmap(signatureBitmap)
                doneButton.isEnabled = true
            }
            // The first completed stroke enables done. Clearing the pad does not disable it again.
            signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {}

                override fun onSigned() {
                    (binding!!.firstView as TextView).isEnabled = true
                }

                override fun onClear() {}

            })
        }

        exitButton.setOnClickListener {
            alertDialog.dismiss()
        }
        return alertDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the callback keeps a detached fragment from calling back into its former host.
        onSignatureSaved = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Done being enabled is the test for having a signature worth keeping, so an empty pad is
        // never written.
        if (binding!!.firstView.isEnabled) {
            AppProxy.instance.preferences.setIsSignatureExists(true)
            val path = requireContext().filesDir.toString() + "/signature_bitmap.png"
            val signatureBitmap = binding!!.fourthView.signatureBitmap
            val file = File(path)
            var fileOutputStream: FileOutputStream? = null
            try {
                fileOutputStream = FileOutputStream(file)
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                signatureBitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    fileOutputStream
                )
            } catch (ignored: IOException) {
                ErrorReporter.getInstance().report(ignored)
            } finally {
                // The stream is closed in finally, so it is released on success and after a
                // reported IOException alike.
                fileOutputStream?.close()
            }
        }
    }

    /**
     * Has the same effect as assigning onSignatureSaved directly.
     */
    fun setOnSignatureSaved(callback: (Bitmap) -> Unit) {
        this.onSignatureSaved = callback
    }


    fun View.solveSignatureBitmap(): Bitmap {
        // Takes the pad's current bitmap and passes it through rotateBitmap with 90. The assertion
        // requires that the binding and pad are still present.
        return binding?.fourthView?.signatureBitmap?.let { rotateBitmap(it, 90) }!!
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
