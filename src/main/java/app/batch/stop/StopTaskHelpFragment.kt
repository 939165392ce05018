/*
 * Builds a help dialog for one stop task that the user cannot cancel. The task is looked up by the
 * id in the arguments within the current batch job. onCreateDialog chooses the content by task
 * type: a pickup problem view with a wait deadline, the three dropoff problem views, or a
 * contact-support section for returns. Small handler objects report each outcome through
 * actionListener and dismiss the dialog. For dropoff, the photo path survives recreation through
 * saved state, the camera starts from CameraCaptureListener or onPermissionsGranted, and
 * jpegWriter rescales a captured photo before it is shown.
 */
package app.batch.stop

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import app.delivery.offers.ToastHelper
import app.dialogs.AlertPresenter
import app.help.ContactSupportSection
import app.help.CustomerNotPresentView
import app.help.CustomerRefusedView
import app.help.DeliverButtonShower
import app.help.FailedIdVerificationView
import app.help.PickupProblemView
import app.map.route.calculateInSampleSizeAsync
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions as PermissionHelper
import app.reservation.launchCamera
import app.reservation.styleAsLink
import com.elvivan.logging.Logger
import com.elvivan.promisekt.map
import com.elvivan.promisekt.thenMap
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.batch.OrderTaskType
import ui.binding.MultiViewBinding
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class StopTaskHelpFragment : DialogFragment(), PermissionHelper.PermissionCallbacks {
    /**
     * Set by the inflate call in onCreateDialog and released in onDestroy. Every use in
     * onCreateDialog comes after the inflate, so the non-null assertions there hold.
     */
    private var viewBinding: MultiViewBinding<*, *, *, *>? = null
    /**
     * Receives stop outcomes from the handler objects. It is null before it is assigned and after
     * onDetach, and then reports are skipped.
     */
    var actionListener: StopResultReporter? = null
    private var taskId: String? = null
    /**
     * Set only for dropoff tasks. PhotoPathSetter and onPermissionsDenied reach the photo view
     * through this field and do nothing while it is null.
     */
    var photoHelpView: CustomerNotPresentView? = null
    /**
     * Absolute path of the file the camera writes into. It is set when the camera is launched, so
     * the result callback knows which file to process, and it is kept across recreation through
     * saved state.
     */
    var currentPhotoPath: String? = null
    /**
     * Assigned in onCreateDialog. Reading it before then, for example to launch the camera, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photoResultLauncher: ActivityResultLauncher<Intent>
    val logger by lazy { Logger("StopTaskHelpFragment") }

    object Factory {
        /**
         * onCreate reads the task id back with requireArguments, so fragments must be created
         * through this factory or the companion shortcut.
         */
        fun newInstance(taskId: String): StopTaskHelpFragment {
            return StopTaskHelpFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_EXTRA_TASK_ID, taskId)
                }
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The photo view is cleared only when it has no image path yet, so a photo that was
        // already taken stays visible. The settings dialog then lets the user grant the camera
        // permission by hand.
        photoHelpView?.takeIf { it.photoView.imagePath == null }?.photoView?.clearImage()
        AppSettingsDialog.Builder(this).build().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same key that onSaveInstanceState writes. When the key is missing, the current
        // value is left as it is.
        if (savedInstanceState != null && savedInstanceState.containsKey("current_photo_path")) {
            currentPhotoPath = savedInstanceState.getString("current_photo_path", null)
        }
        taskId = requireArguments().getString(KEY_EXTRA_TASK_ID)
        // The dialog builder is also set not to cancel, so only the link or a handler can close
        // the dialog.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the job, the active stop, the task or its order cannot be found, the dialog built
        // below is returned with only the bare layout and the close link.
        val jobModel = AppProxy.instance.deliveryManager.currentBatchJob
        val activeStop = jobModel?.activeStop
        val task = jobModel?.getStopTasks()?.find { it.id == taskId }
        val order = jobModel?.orders?.find { it.id == task?.orderId }
        viewBinding = MultiViewBinding.inflate(LayoutInflater.from(context), null, false)

        val alertDialogBuilder = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(viewBinding!!.getLinearRoot())

        // The photo is processed only on RESULT_OK with a known path. A cancelled capture is
        // ignored, and the path is left unchanged.
        photoResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val photoPath = currentPhotoPath
            if (result.resultCode == Activity.RESULT_OK && photoPath != null) {
                jpegWriter(photoPath)
            }
        }

        // The first view is the link, and it closes the dialog without reporting any outcome.
        val link = viewBinding!!.firstView as TextView
        link.styleAsLink()
        link.setOnClickListener { dismiss() }

        val dialog = alertDialogBuilder.create()

        // Use local variables so we get smart cast to non-null
        val localStop = activeStop
        val localTask = task
        val localOrder = order
        if (localStop == null || localTask == null || localOrder == null) {
            return dialog
        }

        when (localTask.type) {
            OrderTaskType.PICKUP -> {
                viewBinding!!.let { binding ->
                    val titleView = binding.thirdView as TextView
                    titleView.setText(R.string.stop_task_help_problem_pickup)
                }

                // When the order has no wait time set, the wait counts as zero minutes.
                val waitMinutes = localOrder.settings.driverWaitTimeAtPickup?.toInt() ?: 0
                val arrivedDate = localStop.stopArrivedDate ?: Date()
                // The schedule date is parsed as a UTC timestamp in yyyy-MM-ddTHH:mm:ssZ form. A
                // missing or unparsable value falls back to the current time.
                val expectedScheduleDate = localStop.scheduleDate?.let { scheduleDate ->
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                    try {
                        format.parse(scheduleDate)
                    } catch (e: ParseException) {
                        null
                    }
                } ?: Date()

                // The wait starts at the later of arrival and schedule. Example: arrived 10:05,
                // scheduled 10:00, wait 15 minutes gives a deadline of 10:20. Arriving at 9:50
                // instead gives 10:15.
                val deadline = if (arrivedDate.time < expectedScheduleDate.time) {
                    Date(expectedScheduleDate.time + waitMinutes * 60 * 1000)
                } else {
                    Date(arrivedDate.time + waitMinutes * 60 * 1000)
                }

                val problemView = PickupProblemView(requireContext())
                val callback = StopOutcomeResultHandler(this, localOrder, localStop, localTask)

                problemView.apply {
                    pickupDeadline = deadline

                    // Formats the deadline as 12-hour US time, such as 10:20 AM, for the label of
                    // the past-time option.
                    val format = SimpleDateFormat("h:mm a", Locale.US)
                    val timeString = format.format(deadline)
                    pastTimeRadio.text = resources.getString(R.string.stop_task_help_pickup_past_time, timeString)

                    problemCallback = callback
                    // Called after the deadline and callback are set, so the first countdown uses
                    // this stop's deadline.
                    updateCountdown()
                }

                viewBinding!!.let { binding ->
                    val secondViewGroup = binding.secondView as LinearLayout
                    secondViewGroup.addView(problemView)
                }
            }

            OrderTaskType.DROPOFF -> {
                viewBinding!!.let { binding ->
                    val titleView = binding.thirdView as TextView
                    titleView.setText(R.string.stop_task_help_problem_dropoff)
                }

                // This view exists only when the order requires age verification. The closers and
                // the code below all accept it being null.
                var view: FailedIdVerificationView? = null
                if (localOrder.ageVerificationRequired) {
                    view = FailedIdVerificationView(requireContext())
                }

                val notPresentView = CustomerNotPresentView(requireContext())
                photoHelpView = notPresentView

                val customerRefusedView = CustomerRefusedView(requireContext())
                // Each closer is given the dropoff views whose listeners it serves. The ID view
                // passed in may be null.
                val timeChecker = StopDisposableCloser(customerRefusedView, notPresentView)
                val isDoneChecker = SignatureDisposableCloser(customerRefusedView, view)
                val navigationCloser = NavigationDisposableCloser(notPresentView, view)

                view?.let { idView ->
                    val selectAction = ToastHelper.resolveIdVerificationOption(localOrder)
                    val clickListener = DialogActionHandler(this, localOrder, localStop, localTask)

                    idView.apply {
                        selectedIndex = selectAction
                        setListener(timeChecker)
                        setCallback(clickListener)
                    }

                    // Only option indexes 0 and 1 have a button label. Any other index throws,
                    // which aborts creating the dialog.
                    val resolvedSelectAction = when (selectAction.toOptionIndex()) {
                        0 -> R.string.help_action_return_order
                        1 -> R.string.help_action_dispose_order
                        else -> throw NoWhenBranchMatchedException()
                    }

                    idView.binding.actionButton.setText(resolvedSelectAction)
                }

                view?.let { idView ->
                    viewBinding!!.let { binding ->
                        val layout = binding.secondView as LinearLayout
                        layout.addView(idView)
                    }
                }

                // Example: an age-verified order whose resolved option is 1 starts at index 1.
                // Otherwise the workflow setting decides: "0" gives 1, "2" gives 3 and any other
                // value gives 2.
                val initialSelectAction = if (localOrder.ageVerificationRequired && ToastHelper.resolveIdVerificationOption(localOrder) == 1) {
                    1
                } else {
                    when (localOrder.settings.customerUnavailableWorkflow) {
                        "0" -> 1
                        "2" -> 3
                        else -> 2
                    }
                }

                val collapseListener = CameraCaptureListener(this)
                val returnCallback = SignatureResultHandler(this, localOrder, localStop, localTask)

                notPresentView.apply {
                    selectedIndex = initialSelectAction
                    setListener(isDoneChecker)
                    setCollapseListener(collapseListener)
                    setReturnCallback(returnCallback)
                }

                // After recreation, this shows the photo path restored in onCreate.
                currentPhotoPath?.let { photoPath ->
                    notPresentView.photoView.displayImage(photoPath, DeliverButtonShower(notPresentView))
                }

                viewBinding!!.let { binding ->
                    val layout = binding.secondView as LinearLayout
                    layout.addView(notPresentView)
                }

                // Uses the same age-verification test as above. Otherwise the refused view starts
                // at the order's default option.
                val unavailableReason = if (localOrder.ageVerificationRequired && ToastHelper.resolveIdVerificationOption(localOrder) == 1) {
                    1
                } else {
                    val defaultCustomerWorkflow = ToastHelper.resolveDefaultOption(localOrder)
                    defaultCustomerWorkflow
                }

                val clickListener = StopReasonResultHandler(this, localOrder, localStop, localTask)

                customerRefusedView.apply {
                    selectedIndex = unavailableReason
                    setListener(navigationCloser)
                    setCallback(clickListener)
                }

                // As for the ID view, only indexes 0 and 1 are labelled, and any other index
                // throws.
                val resolvedSelectAction = when (unavailableReason.toOptionIndex()) {
                    0 -> customerRefusedView.resources.getString(R.string.help_action_return_order)
                    1 -> customerRefusedView.resources.getString(R.string.help_action_dispose_order)
                    else -> throw NoWhenBranchMatchedException()
                }

                customerRefusedView.returnButton.text = resolvedSelectAction

                viewBinding!!.let { binding ->
                    val layout = binding.secondView as LinearLayout
                    layout.addView(customerRefusedView)
                }
            }

            OrderTaskType.RETURN -> {
                viewBinding!!.let { binding ->
                    val titleView = binding.thirdView as TextView
                    titleView.setText(R.string.stop_task_help_problem_return)
                }

                val problemView = ContactSupportSection(requireContext())

                // A store-closed click skips the stop through StopSkipAction. A support click goes
                // to LogAndCloseAction instead.
                val skipCallback = StopSkipAction(this, localOrder, localStop, localTask)
                val supportCallback = LogAndCloseAction(this)

                problemView.apply {
                    setOnContactSupportClickedListener(supportCallback)
                    setOnStoreClosedClickedListener(skipCallback)
                }

                viewBinding!!.let { binding ->
                    val layout = binding.secondView as LinearLayout
                    layout.addView(problemView)
                }
            }
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding keeps the inflated views from outliving the fragment.
        viewBinding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that handlers firing after detach do not report to a host that is gone.
        actionListener = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the result on lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Only the camera request code is handled. On grant, the camera starts the same way
        // CameraCaptureListener starts it when the permission is already held.
        when (requestCode) {
            // Camera permission request code used by CameraCaptureListener
            43242 -> {
                try {
                    val tempFile = launchCamera(this, photoResultLauncher)
                    if (tempFile != null) {
                        currentPhotoPath = tempFile.absolutePath
                    }
                } catch (e: Exception) {
                    (activity as AlertPresenter?)?.showError("StopTaskHelp", e)
                }
            }
        }
    }

    // Re-saves the captured photo as a JPEG in the background, then shows it in the photo view, on the main thread (the
    // app's promises run their handlers on the thread that settles them, here the background one).
    private fun jpegWriter(resultPath: String) {
        // The sample size is computed against a 1920 target. JpegWriter then rewrites the same
        // file as a JPEG with that value, replacing the captured original.
        calculateInSampleSizeAsync(File(resultPath), 1920)
            .thenMap(JpegWriter(File(resultPath)))
            .map(on = androidx.core.content.ContextCompat.getMainExecutor(requireContext()), transform = PhotoPathSetter(this, resultPath))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored before the super call. onCreate reads it back under the same key.
        currentPhotoPath?.let { outState.putString("current_photo_path", it) }
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val KEY_EXTRA_TASK_ID = "KEY_EXTRA_TASK_ID"
        const val INITIAL_VALUE = 0

        /**
         * Shortcut to Factory.newInstance, so the task id argument is always set.
         */
        fun newInstance(taskId: String): StopTaskHelpFragment = Factory.newInstance(taskId)
    }
}
