package app.ui.forms

import android.view.View
import com.telvaria.live.view.StarRatingView

/** A tap on one of the stars rates with that star. */
class StarClickListener(private val starRating: StarRatingView) : View.OnClickListener {
    override fun onClick(view: View) {
        StarRatingView.updateRating(starRating, view)
    }
}
