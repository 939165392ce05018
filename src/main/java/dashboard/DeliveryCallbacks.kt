/*
 * Receives asynchronous results for a DashboardFragment and applies them: ID-scan results,
 * location-settings and camera activity results, resolvable location failures, navigation progress
 * and fragment results. onActivityResult branches on the callbackId fixed at construction, so one
 * instance handles one kind of activity result. The ID-scan path works out the customer's age,
 * records verified orders in the delivery manager and shared preferences, then drives the stop
 * card's action handler. The photo paths downsample the file at fragment.currentPhotoPath before
 * showing it. Several paths share fragment state: ixrerexDeliveryInfo, currentPhotoPath, the
 * bindings and the stop order card.
 */
package dashboard

import android.app.Activity
import android.content.IntentSender
import android.graphics.Bitmap
import android.os.Bundle
import android.os.RemoteException
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.libraries.navigation.Navigator
import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.promisekt.map
import com.elvivan.promisekt.thenMap
import com.ixrerex.sdk.result.IxrerexIDResult
import com.ixrerex.sdk.result.IxrerexResult
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.IxrerexSdkException
import com.telvaria.live.models.batch.OrderTaskType
import app.dialogs.MessageDialogFragment
import app.analytics.NamedAnalyticsEvent
import app.ui.forms.CheckMarkLayout
import app.map.route.calculateInSampleSizeAsync
import app.map.route.downsampleAndSaveAsync
import app.map.route.pipeSafely
import app.delivery.offers.MapController
import kotlinx.coroutines.launch
import orders.isReturnPhotoProofRequired
import org.json.JSONArray
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.time.Period
import kotlin.math.abs

/**
 * The callbackId passed here is fixed for the instance and picks the onActivityResult branch, so
 * an instance only handles results of that id's type. The failure, navigation progress and
 * fragment result methods do not look at callbackId.
 */
class DeliveryCallbacks(@JvmField val fragment: DashboardFragment, val callbackId: Int) :
    OnFailureListener,
    Navigator.RemainingTimeOrDistanceChangedListener,
    ActivityResultCallback<Any?>,
    MapController.GeoZoneTapCallback,
    androidx.fragment.app.FragmentResultListener,
    MapController.VisibilityCallback,
    MapController.SelectionCallback,
    MapController.MarkerClickCallback {

    /**
     * Branches by callbackId: 2 handles a IxrerexResult, 4 and 6 and any other id handle an
     * ActivityResult. A result of the wrong type for the id throws ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        when (callbackId) {
            2 -> {
                // This cast is nullable, so a null result is allowed here and skips both branches
                // below.
                val ixrerexResult = result as IxrerexResult?
                val deliveryInfo = fragment.ixrerexDeliveryInfo
                // All three must hold for the scan to be used. A successful scan while
                // fragment.ixrerexDeliveryInfo is null falls to the else-if branch and is judged
                // by its error field, like a failed one.
                if (ixrerexResult != null && ixrerexResult.isSuccess && deliveryInfo != null) {
                    // Takes the first credential whose result is a IxrerexIDResult. Null
                    // credentialInfos, or no ID result at all, falls through to the error dialog.
                    val credentialResult = ixrerexResult.credentialInfos?.map {
                        ixrerexResult.getResult(it)
                    }?.firstOrNull {
                        it is IxrerexIDResult
                    }
                    if (credentialResult is IxrerexIDResult && credentialResult.dateOfBirth != null) {
                        // A date string that DATE_FORMATTER cannot parse throws from
                        // LocalDate.parse, and nothing here catches it.
                        val dateOfBirth = LocalDate.parse(credentialResult.dateOfBirth, DATE_FORMATTER)

                        // The period runs from today back to the birth date, so its years are zero
                        // or negative and abs() gives the age in whole years. A birth date twenty
                        // years and eleven months ago gives -20, abs 20, and fails the test below;
                        // one exactly twenty-one years ago gives 21 and passes.
                        val period = Period.between(
                            LocalDate.now(),
                            dateOfBirth
                        )
                        if (abs(period.years) >= 21) {
                            // Customer is of legal age.
                            val deliveryManager = AppProxy.instance.deliveryManager
                            // The map keeps entries for all orders seen so far, keyed by order id,
                            // so the list built next holds every verified order, not only this
                            // one.
                            deliveryManager.ageVerifications[deliveryInfo.orderId] = true
                            val verifiedOrderIds =
                                deliveryManager.ageVerifications.filter { it.value }.keys.toList()

                            // Store the verified order ids as a JSON array.
                            val preferences = AppProxy.instance.preferences
                            // The whole verified set is written again each time and replaces the
                            // previous value under the key.
                            // apply() writes asynchronously, so a read right after this may still
                            // see the old value.
                            preferences.sharedPreferences.edit()
                                .putString("KEY_DELIVERY_AGE_VERIFICATIONS", JSONArray(verifiedOrderIds).toString())
                                .apply()

                            val card = fragment.stopOrderCard
                            val orderId = deliveryInfo.orderId
                            // The same actionHandlers entry is read twice. It is first cast to
                            // ConstraintLayout to find the check mark tagged with the order id,
                            // then read again as the handler whose onAction is called. An entry
                            // that is not a ConstraintLayout only skips the check mark.
                            val view = card.actionHandlers[orderId] as? ConstraintLayout
                            val checkMarkLayout: CheckMarkLayout? = view?.findViewWithTag(orderId)
                            checkMarkLayout?.setChecked(true)
                            val handler = card.actionHandlers[orderId]
                            val dm = AppProxy.instance.deliveryManager
                            // first() throws NoSuchElementException when no stop order, or below
                            // no task, matches orderId. The safe calls only cover a null batchJob,
                            // activeStop or list.
                            val deliveryOrder = card.batchJob?.stopOrders?.first {
                                it.id == orderId
                            }
                            val t =
                                card.activeStop?.tasks?.first {
                                    it.orderId == orderId
                                }
                            // With a matching order, every branch below ends in handler.onAction()
                            // when a handler exists. The conditions only decide which requirement
                            // is checked first: age verification, then the dropoff photo, then the
                            // return photo, each tied to the task type.
                            if (deliveryOrder != null) {
                                if (deliveryOrder.ageVerificationRequired &&
                                    t?.type == OrderTaskType.DROPOFF &&
                                    !dm.isAgeVerified(orderId)
                                ) {
                                    if (handler != null) {
                                        val buttonText =
                                            card.context.getString(
                                                R.string.job_delivery_action_button_age
                                            )
                                        handler.onAction()
                                    }
                                } else if (deliveryOrder.settings.dropoffPhotoProofMandatory == "true" &&
                                    t?.type == OrderTaskType.DROPOFF &&
                                    dm.getDropoffPhoto(orderId) == null
                                ) {
                                    // Reached only when the settings string equals exactly "true",
                                    // the task is a dropoff and no dropoff photo is stored for the
                                    // order.
                                    if (handler != null) {
                                        val buttonText =
                                            card.context.getString(
                                                R.string.job_delivery_action_button_proof
                                            )
                                        handler.onAction()
                                    }
                                } else if (isReturnPhotoProofRequired(deliveryOrder) &&
                                    t?.type == OrderTaskType.RETURN &&
                                    dm.returnPhotos[orderId] == null
                                ) {
                                    // Reached when isReturnPhotoProofRequired holds, the task is a
                                    // return and returnPhotos has no entry for the order id.
                                    if (handler != null) {
                                        val buttonText =
                                            card.context.getString(
                                                R.string.job_delivery_action_button_proof
                                            )
                                        handler.onAction()
                                    }
                                } else if (handler != null) {
                                    // No requirement is pending here. A dropoff task selects the
                                    // delivered label; any other type, including a null task,
                                    // selects the returned label.
                                    val buttonText =
                                        if (t?.type == OrderTaskType.DROPOFF) {
                                            card.context
                                                .getString(R.string.job_delivery_action_button_delivered)
                                        } else {
                                            card.context.getString(R.string.job_returned)
                                        }
                                    handler.onAction()
                                }
                            }

                            // This runs whether or not a matching order or handler was found
                            // above.
                            fragment.orderTaskDetailsView.refreshAgeVerification(true)
                            AppProxy.instance.deliveryManager.markAgeChecked(deliveryInfo.orderId)

                            // Log ID confirmation analytics event.
                            fragment.analyticsLogger.recordEvent { NamedAnalyticsEvent.DeliveryAgeVerifiedEvent() }
                        } else {
                            // Customer is under age.
                            val dialog = MessageDialogFragment.newInstance(
                                R.drawable.ic_failed_id_scan,
                                fragment.getString(
                                    R.string.ixrerex_customer_under_age_title
                                ),
                                fragment.getString(
                                    R.string.ixrerex_customer_under_age_message
                                ),
                                fragment.getString(
                                    R.string.help_action_start_return
                                )
                            )
                            // The under-age dialog's primary button runs LoadDashboardAction for
                            // this delivery.
                            dialog.primaryAction = LoadDashboardAction(fragment, deliveryInfo)
                            // The order is marked age-checked on both outcomes; here the view is
                            // refreshed as not verified.
                            AppProxy.instance.deliveryManager.markAgeChecked(deliveryInfo.orderId)
                            fragment.orderTaskDetailsView.refreshAgeVerification(false)
                            dialog.show(
                                fragment.childFragmentManager,
                                "GenericDialogFragment"
                            )
                        }
                    } else {
                        // No date of birth in the scan result.
                        AlertDialog.Builder(fragment.requireActivity()).apply {
                            // Also reached when no credential is an ID result, or the ID result
                            // has no date of birth. requireActivity() throws if the fragment is
                            // detached.
                            setMessage(R.string.ixrerex_error_message)
                            setPositiveButton(R.string.generic_ok, ResolveDialogListener(fragment, 0))
                            show()
                        }
                    }
                    // Cleared after every successful-scan outcome: adult, under age or no date of
                    // birth. A later result without new delivery info then goes to the else-if
                    // branch.
                    fragment.ixrerexDeliveryInfo = null
                } else if (ixrerexResult != null) {
                    // Verification could not be completed successfully
                    val error = ixrerexResult.error
                    // A null error does nothing and keeps ixrerexDeliveryInfo. A null ixrerexResult
                    // does nothing at all.
                    if (error != null) {
                        // A domain of exactly "G" only clears the pending delivery info, with no
                        // report or dialog. Any other domain is sent to Crashlytics and shows a
                        // Retry/Cancel dialog while ixrerexDeliveryInfo stays set. Retry gets the
                        // deliveryInfo read at the top, which can be null here.
                        if (error.domain == "G") {
                            fragment.ixrerexDeliveryInfo = null
                        } else {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(
                                IxrerexSdkException(
                                    error.domain,
                                    error.code,
                                    error.message
                                )
                            )
                            AlertDialog.Builder(fragment.requireActivity()).apply {
                                setMessage(R.string.ixrerex_error_load_message)
                                setPositiveButton(
                                    R.string.generic_retry,
                                    DeliveryDialogListener(deliveryInfo, fragment)
                                )
                                setNegativeButton(
                                    R.string.generic_cancel,
                                    ResolveDialogListener(fragment, 0)
                                )
                                show()
                            }
                        }
                    }
                }
            }

            4 -> {
                // The cast is non-null, so a null result throws here.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // launch returns at once, so checkLocationAndStart runs without waiting for
                    // pollLocationSettings. The coroutine is cancelled with the fragment's
                    // lifecycle.
                    fragment.lifecycleScope.launch {
                        fragment.pollLocationSettings()
                    }
                    fragment.checkLocationAndStart()
                }
            }

            6 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // TaskDetailsActionListener sets currentPhotoPath after it creates the photo
                    // file for the camera.
                    val file = File(fragment.currentPhotoPath)
                    // Rewrites the captured JPEG in place, using a sample size computed against
                    // 1920, before showing it on the main thread (the promise settles on the
                    // background one). This branch shows the photo action; the else branch shows
                    // the preview action instead.
                    calculateInSampleSizeAsync(file, 1920)
                        .thenMap { downsampleAndSaveAsync(100, it, Bitmap.CompressFormat.JPEG, file) }
                        .map(on = ContextCompat.getMainExecutor(fragment.requireContext()), transform = fragment::showPhotoAction)
                        .pipeSafely { }
                } else {
                    // Any result code other than RESULT_OK clears the shown photo, so a cancelled
                    // capture leaves no image.
                    fragment.orderTaskDetailsView.binding.photoImage.setImageBitmap(null)
                }
            }

            else -> {
                // Any id other than 2, 4 and 6 lands here, so an id whose result is not an
                // ActivityResult fails at this cast.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val photoFile = File(fragment.currentPhotoPath)

                    calculateInSampleSizeAsync(photoFile, 1920)
                        .thenMap { downsampleAndSaveAsync(100, it, Bitmap.CompressFormat.JPEG, photoFile) }
                        .map(on = ContextCompat.getMainExecutor(fragment.requireContext()), transform = fragment::showPhotoPreviewAction)
                        .pipeSafely { }
                } else {
                    fragment.orderTaskDetailsView.binding.photoImage.setImageBitmap(null)
                }
            }
        }
    }

    override fun onFailure(exception: Exception) {
        // Only a ResolvableApiException is acted on: its resolution is wrapped in an
        // IntentSenderRequest and launched through fragment.permissionLauncher. Any other
        // exception is dropped.
        if (exception is ResolvableApiException) {
            try {
                val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
                fragment.permissionLauncher.launch(intentSenderRequest)
            } catch (err: IntentSender.SendIntentException) {
                // The resolution could not be started; ignored.
            }
        }
    }

    override fun onRemainingTimeOrDistanceChanged() {
        // Updates are skipped while the fragment is not added, since the bindings and map below
        // belong to it.
        if (fragment.isAdded) {
            val tad = fragment.navigator?.currentTimeAndDistance
            if (tad != null) {
                // Divides the meters by 1609 and formats with the default locale, so some locales
                // show a comma. For example, 2414 meters gives 1.5003 and prints "1.5".
                val miles = String.format("%.1f", tad.meters.toFloat() / 1609)
                // Integer division drops leftover seconds: 119 seconds gives 1, and 59 gives 0.
                val remainingMinutes = tad.seconds / 60
                val minutes = remainingMinutes.toString()
                // Under 400 meters the camera follows the device at zoom 19 using the first
                // MapController perspective, and this repeats on every change.
                if (tad.meters < 400) {
                    // Zoom in on the current position when close to the stop.
                    val map = fragment.googleMap
                    if (map != null) {
                        val zoom = 19.0f
                        val perspectives = MapController.perspectives
                        // An empty perspectives list throws IllegalArgumentException, and a
                        // RemoteException is rethrown as RuntimeRemoteException. This listener
                        // catches neither.
                        if (perspectives.size <= 0) {
                            throw IllegalArgumentException("Invalid perspective")
                        }
                        try {
                            map.delegate.followMyLocation(perspectives[0], zoom)
                        } catch (e: RemoteException) {
                            throw RuntimeRemoteException(e)
                        }
                    }
                }
                // The same three strings go to the fragment's bar and to stopOrderCard, parsed as
                // HTML though they hold only numbers and a time.
                fragment.binding.distanceText.text =
                    HtmlCompat.fromHtml(miles, HtmlCompat.FROM_HTML_MODE_LEGACY)
                fragment.binding.remainingTimeText.text =
                    HtmlCompat.fromHtml(minutes, HtmlCompat.FROM_HTML_MODE_LEGACY)

                // Arrival is now plus the truncated minutes, so it can run up to 59 seconds early:
                // 119 seconds remaining adds 1 minute.
                val time = fragment.timeFormatter.format(LocalTime.now().plusMinutes(remainingMinutes.toLong()))

                fragment.binding.arrivalTimeText.text =
                    HtmlCompat.fromHtml(time, HtmlCompat.FROM_HTML_MODE_LEGACY)

                fragment.stopOrderCard.apply {
                    val remainingTime = HtmlCompat.fromHtml(minutes, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    val remainingDistance = HtmlCompat.fromHtml(miles, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    val arrivalTime = HtmlCompat.fromHtml(time, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    remainingTimeText.text = remainingTime
                    remainingDistanceText.text = remainingDistance
                    arrivalTimeText.text = arrivalTime
                }
            }
        }
    }

    /**
     * Forwards fragment results to the fragment.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        fragment.handleFragmentResult(requestKey, bundle)
    }
}
