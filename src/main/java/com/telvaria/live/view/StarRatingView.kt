/*
 * A five-star rating control: construction inflates the star layout into this ConstraintLayout and
 * gives each of the five star views its own StarClickListener holding this view. updateRating,
 * given this view and a clicked star, repaints every ImageView child in layout order, sets the
 * title to the label for that star's position and stores the 1-based rating, which stays null
 * until a star has matched.
 */
package com.telvaria.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.ui.forms.ImageViewFilter
import app.ui.forms.StarClickListener
import com.telvaria.app.mobile.prod.R
import ui.binding.PaymentHistoryItemBinding

class StarRatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {


    // ---------------------------------------------------------------------------------------------
    // state
    // ---------------------------------------------------------------------------------------------

    var rating: Int? = null

    /**
     * Assigned during init by setUp, so it is ready once the constructor returns; updateRating
     * reads titleText through it.
     */
    private lateinit var binding: PaymentHistoryItemBinding

    /**
     * Indexed by the clicked star's position among the filtered children, so position i maps to
     * rating i + 1; that position must be below five.
     */
    private val ratingLabels = arrayOf(
        R.string.rating_poor,
        R.string.rating_not_great,
        R.string.rating_ok,
        R.string.rating_pretty_good,
        R.string.rating_fantastic,
    )


    // ---------------------------------------------------------------------------------------------
    // start
    // ---------------------------------------------------------------------------------------------

    init {
        setUp(context)
    }

    private fun setUp(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_star_rating, this)
        binding = PaymentHistoryItemBinding.bind(view)
        binding.firstView.setOnClickListener(StarClickListener(this))
        binding.secondView.setOnClickListener(StarClickListener(this))
        binding.thirdView.setOnClickListener(StarClickListener(this))
        binding.fourView.setOnClickListener(StarClickListener(this))
        binding.fiveView.setOnClickListener(StarClickListener(this))
    }


    // ---------------------------------------------------------------------------------------------
    // sub
    // ---------------------------------------------------------------------------------------------

    companion object {

        /**
         * Example: clicking the third star fills positions 0 to 2, sets rating to 3 and the title
         * to rating_ok, then outlines positions 3 and 4. If no child's id matches, every star is
         * filled and rating and title stay as they were.
         */
        fun updateRating(starRating: StarRatingView, clickedStar: View) {

            // Stars up to and including the clicked one are filled, the rest are outlined
            var isFilled = true

            starRating.children
                .filter(ImageViewFilter)
                .forEachIndexed { i, view ->
                    val star = view as ImageView

                    val drawable = if (isFilled) {
                        R.drawable.svg_rating_filled
                    } else {
                        R.drawable.svg_rating_outline
                    }
                    star.setImageResource(drawable)

                    // The check runs after the image is set, so the clicked star itself stays
                    // filled; ids are compared, not view instances.
                    if (star.id == clickedStar.id) {
                        val labelId = starRating.ratingLabels[i]
                        starRating.binding.titleText.setText(starRating.context.getString(labelId))
                        starRating.rating = (i + 1)
                        isFilled = false
                    }
                }
        }
    }
}
