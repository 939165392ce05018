package app.delivery.offers

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.tasks.TaskCompletionSource
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.batch.BatchOrder

/** View helpers shared by the app's screens. */
object ToastHelper {
    /** Hides [view] (gone) or shows it. */
    @JvmStatic
    fun setHidden(view: View, hidden: Boolean) {
        view.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /** Hides [view] (gone) when [hidden], else shows it. */
    @JvmStatic
    fun hideView(view: View, hidden: Boolean) {
        view.isGone = hidden
    }

    /** Shows [view] when [shown], else hides it (gone). */
    @JvmStatic
    fun showView(view: View, shown: Boolean) {
        view.isVisible = shown
    }

    /** Shows [view] when [visible], else hides it (gone). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.isVisible = visible
    }

    /** Shows [view] when [shown], else hides it (gone). */
    @JvmStatic
    fun setShown(view: View, shown: Boolean) {
        view.isVisible = shown
    }

    /** Shows [view] when [visible], else hides it (gone). */
    @JvmStatic
    fun updateState(view: View, visible: Boolean) {
        view.isVisible = visible
    }

    /** Makes [view] invisible (keeping its space) when [invisible], else shows it. */
    @JvmStatic
    fun setInvisible(view: View, invisible: Boolean) {
        view.isInvisible = invisible
    }

    /** The size of the dimension [resId] in whole pixels, for the resources of [view]. */
    @JvmStatic
    fun dimensionPixelSize(resId: Int, view: View): Int = view.resources.getDimensionPixelSize(resId)

    /** The size of the dimension [resId] in whole pixels, for the resources of [view]. */
    @JvmStatic
    fun dimenToPx(resId: Int, view: View): Int = dimensionPixelSize(resId, view)

    /** True when [text] holds something other than blanks. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /**
     * Formats the digits of a phone number as they are typed: "555" stays, "5551234" becomes
     * "555-123-4", ten digits become "555-123-4567" (the 12 characters that the phone field holds);
     * digits past the tenth are kept at the end.
     */
    @JvmStatic
    fun formatDigits(digits: String): String {
        if (digits.length <= 3) return digits
        val area = digits.substring(0, 3)
        val exchange = digits.substring(3, minOf(6, digits.length))
        if (digits.length <= 6) return "$area-$exchange"
        return "$area-$exchange-${digits.substring(6)}"
    }

    /** A stored phone number in the form the phone field shows it, or null. */
    @JvmStatic
    fun normalizeValue(value: CharSequence?): String? =
        value?.let { formatDigits(it.filter(Char::isDigit).toString()) }

    /** The text without its blanks, so "4242 4242" and "42424242" compare equal. */
    @JvmStatic
    fun normalizeOtherValue(value: CharSequence?): String? = value?.filterNot(Char::isWhitespace)?.toString()

    /** Shows a short toast with a title and a message, in the app's toast layout. */
    @JvmStatic
    fun showToast(context: Context, titleRes: Int, messageRes: Int) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_toast, null)
        view.findViewById<TextView>(R.id.toastTitle).setText(titleRes)
        view.findViewById<TextView>(R.id.toastMessage).setText(messageRes)
        Toast(context).apply {
            duration = Toast.LENGTH_SHORT
            @Suppress("DEPRECATION")
            setView(view)
            show()
        }
    }

    /**
     * What happens to an order when the customer is not over the legal age: 1 returns it to the
     * store (workflow "0"), 2 disposes of it (any other value), 3 leaves it to the driver ("2").
     */
    @JvmStatic
    fun resolveIdVerificationOption(order: BatchOrder): Int = workflowOption(order.settings.customerIsNotOverLegalAgeWorkflow)

    /** The same option as [resolveIdVerificationOption], as the delivery help reads it. */
    @JvmStatic
    fun ageVerificationStatus(order: BatchOrder): Int = resolveIdVerificationOption(order)

    /** What happens to an order the customer refused, in the options of [resolveIdVerificationOption]. */
    @JvmStatic
    fun resolveDefaultOption(order: BatchOrder): Int = workflowOption(order.settings.customerRefusedDeliveryWorkflow)

    /**
     * What happens to an order that cannot be delivered (the customer is unavailable), in the
     * options of [resolveIdVerificationOption]: 2 closes (disposes of) it.
     */
    @JvmStatic
    fun closeStatus(order: BatchOrder): Int = workflowOption(order.settings.customerUnavailableWorkflow)

    private fun workflowOption(workflow: String?): Int = when (workflow) {
        "0" -> 1
        "2" -> 3
        else -> 2
    }

    /** Starts a safe-parcelable object header; hand the result to [finishHeader]. */
    @JvmStatic
    fun beginHeader(headerId: Int, parcel: Parcel): Int = SafeParcelWriter.beginObjectHeader(parcel)

    @JvmStatic
    fun finishHeader(headerStart: Int, parcel: Parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, headerStart)
    }

    /** A null value writes nothing, so the field reads back as absent. */
    @JvmStatic
    fun writeString(parcel: Parcel, id: Int, value: String?) {
        if (value != null) SafeParcelWriter.writeString(parcel, id, value, false)
    }

    @JvmStatic
    fun writeBoolean(parcel: Parcel, id: Int, value: Boolean) {
        SafeParcelWriter.writeBoolean(parcel, id, value)
    }

    /** A null value writes nothing, so the field reads back as absent. */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
        if (value != null) SafeParcelWriter.writeParcelable(parcel, id, value, flags, false)
    }

    /** A null list writes nothing, so the field reads back as absent. */
    @JvmStatic
    fun <T : Parcelable> writeTypedList(parcel: Parcel, id: Int, values: List<T>?) {
        if (values != null) SafeParcelWriter.writeTypedList<T>(parcel, id, values, false)
    }

    /** Completes [source] with [result] when [status] succeeded, else with the status's error. */
    @JvmStatic
    fun <T> completeTask(status: Status, result: T?, source: TaskCompletionSource<T>) {
        TaskUtil.setResultOrApiException(status, result, source)
    }
}

/** [ToastHelper.setHidden] on this view, as the account screens call it. */
fun View.setHidden(hidden: Boolean) = ToastHelper.setHidden(this, hidden)

/** [ToastHelper.showToast] on this context, as the account flow calls it. */
fun Context.showToast(titleRes: Int, messageRes: Int) = ToastHelper.showToast(this, titleRes, messageRes)
