package app.jobcard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.util.paintUnderlineText
import com.facebook.drawee.view.SimpleDraweeView
import com.telvaria.app.mobile.prod.R

/**
 * This is the base layout of the job cards. It inflates
 * `view_job_card` and looks up the views of that layout.
 *
 * @param context a [Context] we are in
 * @param attrs are the layout's specified attributes
 * @param defStyleAttr is the default style for attributes
 */
@SuppressLint("ViewConstructor")
abstract class JobCardView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet?,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	internal var floatingActionChronometer: Chronometer
	internal val floatingActionChronoContainer: FrameLayout

	/**
	 * Container for the job details.
	 */
	val jobDetailsContainer: LinearLayout
	val profilePicture: SimpleDraweeView
	var navigationOverviewButton: ImageView
	var hideStopCardButton: ImageView
	var stopInfoHeader: TextView
	var remainingTimeText: TextView
	var remainingDistanceText: TextView
	var arrivalTimeText: TextView
	var stopInfoText: TextView
	var jobCardActionBar: View
	val jobDeliveryActionButton: Button
	var nestedScroller: NestedScrollView
	var tripInfoContainer: LinearLayout
	/**
	 * Alias for jobDeliveryActionButton.
	 */
	val actionButton get() = jobDeliveryActionButton
	var rootCardView: CardView
	var minimizeIndicator: View
	@JvmField val expandedContent: View
	@JvmField val collapsedContent: View
	@JvmField val animatedCircleProgress: View

	/**
	 * Radius in pixels, read once when the view is constructed.
	 */
	val cornerRadius = resources.getDimension(
		R.dimen.big_card_radius
	)

	/**
	 * The layout must be inflated before any lookup. A non-null property given an id the layout
	 * lacks fails during construction.
	 */
	init {
		// Inflating with this view as the root adds the layout's children directly into this
		// ConstraintLayout.
		inflate(context, R.layout.view_job_card, this)

		floatingActionChronoContainer = findViewById(R.id.floatingActionChronoContainer)

		// The chronometer container starts disabled.
		floatingActionChronoContainer.isEnabled = false

		floatingActionChronometer = findViewById(R.id.floatingActionChronometer)

		jobDetailsContainer = findViewById(R.id.jobDetailsContainer)
		rootCardView = findViewById(R.id.rootCardView)
		minimizeIndicator = findViewById(R.id.minimizeIndicator)
		nestedScroller = findViewById(R.id.nestedScroller)
		jobCardActionBar = findViewById(R.id.jobCardActionBar)
		jobDeliveryActionButton = findViewById(R.id.jobDeliveryActionButton)
		profilePicture = findViewById(R.id.iv_profile_picture)
		// Kept local because its only use is the click listener set below.
		val contactSupportImageView: ImageView = findViewById(R.id.contactSupportImageView)
		stopInfoHeader = findViewById(R.id.stopInfoHeader)
		remainingTimeText = findViewById(R.id.tv_remaining_time)
		remainingDistanceText = findViewById(R.id.tv_remaining_distance)
		arrivalTimeText = findViewById(R.id.tv_arrival_time)
		stopInfoText = findViewById(R.id.tv_stop_info)
		hideStopCardButton = findViewById(R.id.btn_navigation_hide_stop_card)
		navigationOverviewButton = findViewById(R.id.btn_navigation_overview)
		tripInfoContainer = findViewById(R.id.container_trip_info)
		expandedContent = findViewById(R.id.expandedContent)
		collapsedContent = findViewById(R.id.collapsedContent)
		animatedCircleProgress = findViewById(R.id.animatedCircleProgress)
		// The help text view is not stored. It gets its underline link and click listener once,
		// here.
		findViewById<TextView>(R.id.jobCardHelpTextView).apply {
			paintUnderlineText()
			// onHelpClicked, onContactSupport and onProfileClicked run inside this base
			// constructor, before any subclass initializer has run.
			setOnClickListener(onHelpClicked())
		}

		contactSupportImageView.setOnClickListener(onContactSupport())
		profilePicture.setOnClickListener(onProfileClicked())
	}

	/** The help link collapses the card: its listener opens the delivery help. */
	open fun onHelpClicked(): OnClickListener = ActionClickListener(this, 2)

	/** The support icon refreshes the card: the support conversations open. */
	open fun onContactSupport(): OnClickListener = ActionClickListener(this, 0)

	/** The profile picture expands the card: its listener opens the driver's account. */
	open fun onProfileClicked(): OnClickListener = ActionClickListener(this, 1)

	/**
	 * Expand the body of this job card.
	 *
	 */
	abstract fun expand()

	/**
	 * Collapse the body of this job card.
	 *
	 */
	abstract fun collapse()

	/**
	 * Refresh this job card.
	 *
	 */
	abstract fun refresh()

	/**
	 * Set Hide stop card click listener.
	 *
	 */
	fun setHideStopCardClickListener(listener: OnClickListener) {
		hideStopCardButton.setOnClickListener(listener)
	}

	/**
	 * Set Navigation overview click listener.
	 *
	 */
	fun setNavigationOverviewClickListener(listener: OnClickListener) {
		navigationOverviewButton.setOnClickListener(listener)
	}

	fun setProfilePicture(url: String?) {
		profilePicture.setImageURI(url)
	}

	fun setStopInfo(stopInfo: String) {
		stopInfoText.text = stopInfo
	}

	fun setStopInfoHeaderText(text: String) {
		stopInfoHeader.text = text
	}
}
