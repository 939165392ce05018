package app.ui.forms

import android.widget.TextView
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.PhotoActionView

class PreviewTextViewProvider(private val view: PhotoActionView) : () -> TextView? {
    /**
     * Null when the view has no preview text child.
     */
    override fun invoke(): TextView? = view.findViewById(R.id.photoPreviewTextView)
}
