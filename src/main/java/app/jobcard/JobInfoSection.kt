/*
 * Builds the info card for one job task by inflating its layout, looking up its child views and
 * exposing setters that a caller uses to fill the header, address, call row and task-type icon.
 * setTaskType also decides which of the header and call row are shown. Copying the address shows a
 * small popup and records an address-copy event through a lazily created logger.
 */
package app.jobcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.actions.ClickDispatcher
import app.ui.forms.DelayedPopupWindow
import app.util.paintUnderlineText
import com.elvivan.logging.Logger
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.batch.OrderTaskType
import com.telvaria.live.view.ActionButton
import com.telvaria.live.view.ClipboardTextView
import com.telvaria.live.view.job.JobItemDetailsSection

class JobInfoSection(context: Context) : ConstraintLayout(context, null, 0) {
    /**
     * Created on first use by JobInfoSectionLoggerFactory, tagged "JobInfoSection".
     */
    val logger: Logger by lazy(JobInfoSectionLoggerFactory)

    var minimized = true

    // The layout has to be inflated before the views below are looked up
    init {
        inflate(context, R.layout.view_job_info_section, this)
    }

    /**
     * These run after the inflate block because Kotlin runs property initializers and init blocks
     * in declaration order.
     */
    private val headerText: TextView = findViewById(R.id.headerText)
    private val callStoreImage: ImageView = findViewById(R.id.callStoreImageView)
    val taskTypeImage: ImageView = findViewById(R.id.taskTypeImageView)
    private val callStoreText: TextView = findViewById(R.id.callStoreText)
    private val callStoreContainer: LinearLayout = findViewById(R.id.callStoreContainer)
    val importantNotes: TextView = findViewById(R.id.importantNotes)
    val basicNotes: TextView = findViewById(R.id.basicNotes)
    val actionButtonContainer: ConstraintLayout = findViewById(R.id.actionButtonContainer)
    val stopInfoButtonContainer: ConstraintLayout = findViewById(R.id.container_stop_info_buttons)
    val callStoreButton: ActionButton = findViewById(R.id.btn_call_store)
    val additionalViewContainer: LinearLayout = findViewById(R.id.additionalViewContainer)
    val jobDetails: JobItemDetailsSection = findViewById(R.id.container_job_details)
    val addressText: ClipboardTextView = findViewById(R.id.addressText)
    val taskHelpText: TextView = findViewById(R.id.tv_task_help)
    val resizeIcon: ImageView = findViewById(R.id.ic_task_resize)

    init {
        taskHelpText.paintUnderlineText()

        // The call icon and label get color state lists, which resolve against each view's state,
        // such as enabled.
        callStoreImage.backgroundTintList = ContextCompat.getColorStateList(context, R.color.stopcard_text_call_background)
        callStoreImage.imageTintList = ContextCompat.getColorStateList(context, R.color.stopcard_text_call_foreground)
        callStoreText.setTextColor(ContextCompat.getColorStateList(context, R.color.stopcard_text_call_foreground))
    }

    fun setAddressText(address: String?) {
        addressText.text = address
        // Each call replaces the copy listener; the listener's arguments are ignored, and only the
        // copy itself triggers the popup and event.
        addressText.setOnCopiedToClipboardListener { _, _ ->
            val layoutInflater: LayoutInflater = LayoutInflater.from(context)
            // Inflated without a parent because it becomes the content of a popup window, not part
            // of this layout.
            val toastView: View = layoutInflater.inflate(R.layout.view_toast, null)

            toastView.findViewById<TextView>(R.id.toastTitle).setText(R.string.address_field_copied)
            toastView.findViewById<TextView>(R.id.toastMessage).text = ""

            // The popup passes itself to DelayedPopupWindow.showAndScheduleDismiss; nothing here
            // keeps a reference to it.
            DelayedPopupWindow(toastView).apply {
                DelayedPopupWindow.showAndScheduleDismiss(this)
            }
            // Records an AddressCopyEvent, built fresh by TaskDetailsFactory, through the lazy
            // logger.
            logger.recordEvent(TaskDetailsFactory)
        }
    }

    fun setCallClickListener(phone: String) {
        // A new ClickDispatcher replaces any earlier listener, carrying the phone number and this
        // section.
        callStoreContainer.setOnClickListener(ClickDispatcher(17, phone, this))
    }

    fun setCallText(text: String) {
        callStoreText.text = text
    }

    /**
     * Container, icon and label are toggled together so clicks and the color state lists from init
     * stay consistent.
     */
    fun setHeaderPhoneEnabled(enabled: Boolean) {
        callStoreContainer.isEnabled = enabled
        callStoreImage.isEnabled = enabled
        callStoreText.isEnabled = enabled
    }

    fun setHeaderText(text: String) {
        headerText.text = text
    }

    /**
     * Pickup and return show the header and call row; dropoff removes the header from layout
     * (GONE) but only hides the call row (INVISIBLE), so its space is kept.
     */
    fun setTaskType(type: OrderTaskType) {
        when (type) {
            OrderTaskType.PICKUP -> {
                taskTypeImage.setImageResource(R.drawable.ic_offer_pickup_large)
                headerText.visibility = View.VISIBLE
                callStoreContainer.visibility = View.VISIBLE
            }
            OrderTaskType.DROPOFF -> {
                taskTypeImage.setImageResource(R.drawable.ic_offer_dropoff_large)
                headerText.visibility = View.GONE
                callStoreContainer.visibility = View.INVISIBLE
            }
            OrderTaskType.RETURN -> {
                taskTypeImage.setImageResource(R.drawable.ic_offer_return_large)
                headerText.visibility = View.VISIBLE
                callStoreContainer.visibility = View.VISIBLE
            }
        }
    }
}
