/*
 * Searches the view hierarchy by id on every call instead of keeping a reference to the button.
 */
package app.ui.forms

import android.widget.Button
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.PhotoActionView

class TakePhotoButtonProvider(private val view: PhotoActionView) : () -> Button {
    /**
     * The take-photo button of the view.
     */
    override fun invoke(): Button = view.findViewById(R.id.takePhotoButton)
}
