package app.ui.forms

import android.widget.ImageView
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.PhotoActionView

class PreviewImageViewProvider(private val view: PhotoActionView) : () -> ImageView {
    /**
     * The preview image child of the view.
     */
    override fun invoke(): ImageView = view.findViewById(R.id.photoPreviewImageView)
}
