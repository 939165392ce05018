package app.ui.forms

import android.widget.ImageView
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.PhotoActionView

class PreviewImageViewProvider(private val view: PhotoActionView) : () -> ImageView? {
    /**
     * Null when the view has no preview image child.
     */
    override fun invoke(): ImageView? = view.findViewById(R.id.photoPreviewImageView)
}
