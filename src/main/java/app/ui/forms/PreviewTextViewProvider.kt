package app.ui.forms

import android.widget.TextView
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.PhotoActionView

class PreviewTextViewProvider(private val view: PhotoActionView) : () -> TextView {
    /**
     * The retake-photo text child of the view.
     */
    override fun invoke(): TextView = view.findViewById(R.id.photoPreviewTextView)
}
