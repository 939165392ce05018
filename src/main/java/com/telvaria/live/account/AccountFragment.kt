/*
 * Runs the driver's account screen by switching one scene root between a collapsed and an expanded
 * account scene. The account is loaded through the flow's AsyncLoader into the activity-scoped
 * AccountViewModel. The financial profile and this week's earnings then load together and fill the
 * Get Paid view. Listener objects run promise chains for vehicle edits, bank and debit card
 * linking, contact changes and payouts, and most of these hop to mainThread before changing views.
 * currentScene is the shared state that transitions, onViewCreated and updatePaymentState read,
 * and onCreateView must build both scenes before anything enters them.
 */
package com.telvaria.live.account

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.elvivan.flowkit.android.DispatchingObserver
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Scene
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.elvivan.flowkit.android.Backable
import com.elvivan.logging.Logger
import com.facebook.drawee.backends.pipeline.Fresco
import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.asVoid
import com.elvivan.promisekt.done
import com.elvivan.promisekt.ensure
import com.elvivan.promisekt.features.whenFulfilled
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import com.elvivan.promisekt.thenMap
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.api.utils.weekRange
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.Vehicle
import com.telvaria.live.models.banking.payment.DriverEarnings
import com.telvaria.live.models.banking.payment.Payout
import com.telvaria.live.models.stripe.BankAccountRequest
import com.telvaria.live.models.stripe.DebitCardRequest
import com.telvaria.live.util.PhotoException
import com.telvaria.live.view.account.AccountVehicleForm
import com.telvaria.live.view.account.GetPaidView
import common.AppUtils
import common.PromiseUtils
import app.dialogs.ButtonStyle
import app.dialogs.MessageDialogFragment
import flow.BaseFlowFragment
import fragments.FragmentUtils
import app.flow.AsyncLoader
import app.account.AccountChange
import app.account.AccountLayoutSetup
import app.account.AccountTransitionListener
import app.account.BankLinkedHandler
import app.account.BankResponseHandler
import app.account.BindBankAccountForm
import app.account.ClearPasswordFieldHandler
import app.account.ContactFormErrorHandler
import app.account.ContactFormFiller
import app.account.ContactInfoSaveAction
import app.account.DebitCardErrorHandler
import app.account.DebitCardFormUpdater
import app.account.EarningsUpdateHandler
import app.account.GetPaidResetAction
import app.account.LinkBankAccountHandler
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import account.forms.AccountVehicleFormListener
import account.forms.StateChangeListener
import account.forms.VehicleData
import app.account.ShowAccountInfoAction
import app.account.VehicleFormAdapter
import app.flow.AccountVehicle
import app.api.loadEarnings
import com.telvaria.live.models.account.UpdateContactInfoRequest
import com.telvaria.live.models.image.ImageUploadRequest
import ui.AccountViewModel
import ui.BankAccountListener
import ui.ContactInfoListener
import ui.DebitCardListener
import ui.ExpandableForm
import ui.GetPaidViewListener
import utils.Extensions
import java.io.File
import java.util.concurrent.Executor
import java.time.LocalDate

/**
 * The fragment instance keeps its fields while its view is destroyed and recreated, so
 * currentScene, input and currentPhotoPath outlive a view; only currentPhotoPath is also written
 * to the saved state.
 */
class AccountFragment : BaseFlowFragment<AsyncLoader, AccountChange>(), hn.c_2.a_2, Backable {

    val logger by lazy { Logger("AccountFragment") }

    /**
     * Scoped to the activity, so the account, errorState and photo data are shared with that
     * activity's other fragments and survive this fragment's view being recreated; the first read
     * needs the fragment attached, since requireActivity throws otherwise.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(AccountViewModel::class.java) }

    // 1: collapsed account, 2: expanded account, 5: expanded account with an open form
    var currentScene: Int = 1

    /**
     * Set in onCreateView. showCollapsedAccount asks Scene.getCurrentScene about this root, so
     * both scenes used here must be built on it.
     */
    lateinit var sceneRoot: ViewGroup

    /**
     * Built in onCreateView with AccountLayoutSetup(this, 1) attached. showCollapsedAccount enters
     * it, and updateVehicles and updatePaymentState (when currentScene is 1) look up views in it.
     */
    lateinit var accountCollapsedScene: j4.t_2

    /**
     * Built in onCreateView with AccountLayoutSetup(this, 0) attached. showExpandedAccount and
     * onGetPaidClicked enter it, and the Get Paid, debit card and form-expansion code look up
     * their views in it whichever scene is showing.
     */
    lateinit var accountExpandedScene: j4.t_2

    /**
     * Set by g when takePhoto returns a file and restored in onViewCreated. The photo result
     * callback reads it both to open the captured file and as the upload path, so it must be set
     * before a RESULT_OK arrives.
     */
    lateinit var currentPhotoPath: String

    /**
     * Set in onCreateView from FEATURE_CAMERA_ANY; it is false when the fragment has no context.
     */
    @JvmField
    var hasCamera = false

    /**
     * Raised by transitionLister on cancel; cleared by the next onTransitionEnd or by
     * refreshAccount.
     */
    var transitionCanceled = false

    /**
     * Registered in onViewCreated and handed to FragmentUtils.takePhoto in g, so the captured
     * image comes back through the callback registered there.
     */
    lateinit var photoResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Null until onInputAttached. While it is null, loadInput resolves at once without fetching
     * and onViewCreated skips its refresh.
     */
    @JvmField
    var input: AsyncLoader? = null

    /**
     * Shared by the ChangeBounds of showExpandedAccount and of the expansion started from Get
     * Paid, so both paths move the header with the same easing.
     */
    val transitionInterpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; mainThread and the delayed afterTransition both go through it.
     */
    val handler = Handler()

    /** The main thread, where the scenes' views are changed: the loads settle on the API client's threads. */
    val mainThread = Executor { step -> if (Looper.myLooper() == Looper.getMainLooper()) step.run() else handler.post(step) }

    /**
     * Held as one instance so that the post in onTransitionEnd and removeCallbacks in onStop refer
     * to the same Runnable; a new AccountLayoutSetup per post could not be removed.
     */
    val afterTransition = AccountLayoutSetup(this, 2)

    val dayOfPayout = Extensions.remoteConfigValue(FirebaseRemoteConfig.getInstance(), "day_of_payout").asString().toIntOrNull() ?: 0

    @JvmField
    val vehicleListener = object : AccountVehicleFormListener {
        // Copies the form's vehicle into a Vehicle in the constructor's field order and saves it,
        // dropping the result with asVoid before ShowAccountInfoAction runs. recover replaces a
        // failure with FragmentUtils.showError's promise, made Unit by asVoid, and ensure hides
        // the loading indicator on either outcome.
        override fun onResult(vehicle: AccountVehicle) {
            FragmentUtils.showLoading(this@AccountFragment)
            PromiseUtils.catchError(
                AppProxy.instance.api.accountApi.updateVehicle(
                    Vehicle(
                        vehicle.vehicleId,
                        vehicle.driverId,
                        vehicle.type,
                        vehicle.make,
                        vehicle.model,
                        vehicle.licensePlateNumber,
                        vehicle.color,
                        vehicle.jobId
                    )
                ).asVoid()
                    .map(transform = ShowAccountInfoAction(this@AccountFragment))
                    .recover { err -> FragmentUtils.showError(this@AccountFragment, err, "Account").asVoid() }
                    .ensure { FragmentUtils.hideLoading(this@AccountFragment) },
                { }
            )
        }
    }

    /**
     * Keeps currentScene at 5 while a form of the expanded scene is open and sets it back to 2
     * when the form closes. onViewCreated reads 5 to reload the account and re-expand, and
     * updatePaymentState treats 5 like 2. The earnings report button and behavior_dependency stay
     * hidden while the form is open.
     */
    val formExpansionListener = object : ExpandableForm.Listener {
        override fun onFormExpanded() {
            logger.i { "onFormExpanded" }
            currentScene = 5

            logger.i { "hideEarningsReportButton" }
            val scene = accountExpandedScene.c
            Extensions.hide(scene.findViewById<View>(R.id.earningsReportButton), true)
            Extensions.hide(scene.findViewById<View>(R.id.behavior_dependency), true)
        }

        override fun onFormCollapsed() {
            logger.i { "onFormCollapsed" }
            currentScene = 2

            val scene = accountExpandedScene.c
            Extensions.show(scene.findViewById<View>(R.id.earningsReportButton), true)
            Extensions.show(scene.findViewById<View>(R.id.behavior_dependency), true)
        }
    }

    val bankAccountListener = object : BankAccountListener {
        override fun onBankAccountSubmitted(
            nameOnAccount: String,
            bankAccountNumber: String,
            bankAccountRoutingNumber: String
        ) {
            FragmentUtils.showLoading(this@AccountFragment)
            // The request fixes country "US", currency "USD" and holder type "individual". The
            // routing number is the argument placed before the account number.
            val request = BankAccountRequest(
                "US",
                "USD",
                nameOnAccount,
                "individual",
                bankAccountRoutingNumber,
                bankAccountNumber
            )
            val service = AppProxy.instance.accountManager
            // Chain order: a checking-account token from paymentsApi, then linkBankAccount with
            // the token id, driver id and account name, then an identity map whose only effect is
            // moving the later steps onto mainThread. LinkBankAccountHandler's promise is awaited
            // through thenMap, and BindBankAccountForm runs on the main thread. Any failure along
            // the way goes to ClearPasswordFieldHandler, and the loading indicator is hidden last.
            PromiseUtils.catchError(
                AppProxy.instance.api.paymentsApi.getCheckingAccountToken(request)
                    .thenMap { token ->
                        AppProxy.instance.api.financialApi.linkBankAccount(token.id, service.getDriverId(), nameOnAccount)
                    }
                    .map(on = mainThread) { it }
                    .thenMap(body = LinkBankAccountHandler(this@AccountFragment))
                    .map(on = mainThread, transform = BindBankAccountForm(this@AccountFragment))
                    .recover(body = ClearPasswordFieldHandler(this@AccountFragment))
                    .ensure { FragmentUtils.hideLoading(this@AccountFragment) },
                { }
            )
        }
    }

    val debitCardListener = object : DebitCardListener {
        override fun onDebitCardSubmitted(
            cardNumber: String,
            expirationMonth: String,
            expirationYear: String,
            cvv: String
        ) {
            // Progress shows on the Get Paid button itself rather than on the fragment-wide
            // loading indicator; GetPaidResetAction in the chain's ensure runs after both success
            // and failure.
            val button = accountExpandedScene.c.findViewById<GetPaidView>(R.id.getPaidView).getPaidButton
            Extensions.show(button.progressView, true)
            button.progressAnimation.start()

            // The card number passes through Extensions.digitsOnly before it is tokenized; the
            // expiry month, year and cvv are sent as given.
            val request = DebitCardRequest(Extensions.digitsOnly(cardNumber), expirationMonth, expirationYear, cvv)
            val service = AppProxy.instance.accountManager
            // Same shape as the bank account chain: a token, then linkDebitCard with the token id
            // and driver id, then an identity map to reach mainThread, then BankLinkedHandler and
            // DebitCardFormUpdater on the main thread. Failures go to DebitCardErrorHandler.
            PromiseUtils.catchError(
                AppProxy.instance.api.paymentsApi.getDebitCardToken(request)
                    .thenMap { token -> AppProxy.instance.api.financialApi.linkDebitCard(token.id, service.getDriverId()) }
                    .map(on = mainThread) { it }
                    .thenMap(body = BankLinkedHandler(this@AccountFragment))
                    .map(on = mainThread, transform = DebitCardFormUpdater(this@AccountFragment))
                    .recover(body = DebitCardErrorHandler(this@AccountFragment))
                    .ensure(body = GetPaidResetAction(this@AccountFragment)),
                { }
            )
        }
    }

    val uiManagerCallback = object : ContactInfoListener {

        // Phone changes and combined email and phone changes are not saved here. They are handed
        // to the flow through resolve as AccountChange values, while an email-only change is saved
        // in place below.
        override fun onPhoneChanged(newPhone: String) {
            resolve(AccountChange.PhoneChange(newPhone))
        }

        override fun onEmailAndPhoneChanged(newEmail: String, newPhone: String) {
            resolve(AccountChange.EmailPhoneChange(newEmail, newPhone))
        }

        override fun onEmailChanged(newEmail: String) {
            FragmentUtils.showLoading(this@AccountFragment)

            // Saves the email as an "email" contact update for the current driver.
            // ContactInfoSaveAction gets the mobile number as read when this chain is built, with
            // a fallback when the account or driver is missing. loadInput then fetches the account
            // again, so ContactFormFiller fills the form on the main thread from the reloaded
            // account; errors go to ContactFormErrorHandler.
            PromiseUtils.catchError(
                AppProxy.instance.api.accountApi.updateContactInfo(
                    UpdateContactInfoRequest("email", AppProxy.instance.accountManager.getDriverId(), newEmail)
                )
                    .map(on = mainThread) { it }
                    .thenMap(body = ContactInfoSaveAction(this@AccountFragment, viewModel.account?.driver?.mobileNo ?: ""))
                    .thenMap { loadInput() }
                    .map(on = mainThread, transform = ContactFormFiller(this@AccountFragment))
                    .recover(body = ContactFormErrorHandler(this@AccountFragment))
                    .ensure { FragmentUtils.hideLoading(this@AccountFragment) },
                { }
            )
        }
    }

    /**
     * One object serves as both the GetPaidView's listener and its presenter, since
     * updatePaymentState sets both. Its show and hide helpers are therefore reached from the view
     * and from this fragment's payout code.
     */
    private val getPaidListener = object : GetPaidViewListener, StateChangeListener {

        // The GetPaidView's presenter: the confirmation has opened (GetPaidCollapseListener)
        override fun onStart() = hideAccountViewsShowConfirmationView()

        override fun onStop() {}

        override fun onReset() {}

        // When the user taps "Get Paid" from the collapsed account, animate the header first
        override fun onGetPaidClicked() {
            // From the collapsed scene, plays the same header transition as showExpandedAccount
            // and waits 1000 ms, twice the 500 ms transitions, before fading in the confirmation.
            // From scene 2 or 5 the confirmation fades in at once.
            if (currentScene == 1) {
                currentScene = 2
                val scene = accountExpandedScene

                val constraint: Transition = Fade().apply {
                    addTarget(R.id.accountPayoutTextView)
                    addTarget(R.id.payoutMessageTextView)
                    duration = 500L
                }
                val changeText: Transition = ChangeBounds().apply {
                    duration = 500L
                    interpolator = transitionInterpolator
                }

                val transition = TransitionSet().apply {
                    addTransition(constraint)
                    addTransition(changeText)
                    // This path attaches AccountTransitionListener, not transitionLister. The photo
                    // and help-link swap done in transitionLister therefore does not run when
                    // expanding through Get Paid.
                    addListener(AccountTransitionListener(this@AccountFragment))
                }

                j4.y_2.c(scene, transition)

                val fadeInConfirmAfter = Handler()

                // Fade in the confirmation after the header animation
                fadeInConfirmAfter.postDelayed({
                    fadeInConfirm()
                }, 1000L)
            } else {
                fadeInConfirm()
            }
        }

        // After the user confirms the payout request,
        // attempt to pay the driver and display an appropriate error,
        // if necessary.
        override fun onPayoutConfirmed() {
            // Passing retry as true allows one automatic second attempt when the payout request
            // itself fails.
            requestInstantPayout(true)
        }

        // Mirror of showAccountViewsHideConfirmationView: the padding zeroed here is restored
        // there to text_body_bottom_margin, and each view hidden here is shown there, so a change
        // to one needs the other.
        override fun hideAccountViewsShowConfirmationView() {
            val scene = accountExpandedScene.c

            val baseContstraintLayout = scene.findViewById<ConstraintLayout>(R.id.expandedCardConstraintRoot)
            baseContstraintLayout.setPadding(0, 0, 0, 0)

            val baseExpandedGroup = scene.findViewById<Group>(R.id.baseExpandedGroup)
            Extensions.hide(baseExpandedGroup, true)

            val earningsButton = scene.findViewById<View>(R.id.earningsReportButton)
            Extensions.hide(earningsButton, true)

            val dependency = scene.findViewById<View>(R.id.behavior_dependency)
            Extensions.hide(dependency, true)

            val nevermind = scene.findViewById<View>(R.id.payoutNevermindTextView)
            Extensions.show(nevermind, true)
        }

        // Called from the nevermind link through expandedListener and after a successful payout in
        // requestInstantPayout. Besides restoring the account views, it collapses the confirmation
        // view and fades its contents out.
        fun showAccountViewsHideConfirmationView() {
            val scene = accountExpandedScene.c

            val bottomPadding = Extensions.dimensionPixelSize(R.dimen.text_body_bottom_margin, scene)

            val baseContstraintLayout = scene.findViewById<ConstraintLayout>(R.id.expandedCardConstraintRoot)
            baseContstraintLayout.setPadding(0, 0, 0, bottomPadding)

            val baseExpandedGroup = scene.findViewById<Group>(R.id.baseExpandedGroup)
            Extensions.show(baseExpandedGroup, true)

            val earningsButton = scene.findViewById<View>(R.id.earningsReportButton)
            Extensions.show(earningsButton, true)

            val dependency = scene.findViewById<View>(R.id.behavior_dependency)
            Extensions.show(dependency, true)

            val nevermind = scene.findViewById<View>(R.id.payoutNevermindTextView)
            Extensions.hide(nevermind, true)

            val getPaidView = accountExpandedScene.c.findViewById<GetPaidView>(R.id.getPaidView)

            // bring the get paid button back and hide the confirmation view
            val buttonSet = androidx.constraintlayout.widget.b_2()
            buttonSet.f(getPaidView.expandingGetPaidConstraintLayout)
            buttonSet.s(R.id.confirmPayoutView, View.GONE)
            buttonSet.k(R.id.confirmPayoutView).e.d = getPaidView.confirmPayoutHeight
            val buttonTransition = TransitionSet()
            buttonTransition.addTransition(ChangeBounds())
            buttonTransition.addTransition(ChangeTransform())
            buttonTransition.addTarget(R.id.confirmPayoutView)
            // confirmPayoutView's collapse transition gets getPaidView.confirmClickListener
            // registered on it, so that listener receives this transition's events.
            buttonTransition.addListener(getPaidView.confirmClickListener)
            // beginDelayedTransition records the current layout before the constraints are applied
            // on the next line, so the change animates; applying them first would make the views
            // jump without animation.
            TransitionManager.beginDelayedTransition(getPaidView.expandingGetPaidConstraintLayout, buttonTransition)
            buttonSet.b(getPaidView.expandingGetPaidConstraintLayout)

            // fade out the confirmation contents
            val confirmPayoutView = getPaidView.confirmPayoutView
            val confirmSet = androidx.constraintlayout.widget.b_2()
            confirmSet.f(confirmPayoutView.payoutConfirmationLayout)
            val fadeOut = TransitionSet()
            fadeOut.addTransition(Fade(2))
            fadeOut.addTarget(R.id.payoutConfirmHeader)
            fadeOut.addTarget(R.id.payoutAvailableBalance)
            fadeOut.addTarget(R.id.payoutConfirmPaymentMessage)
            fadeOut.addTarget(R.id.payoutConfirmButton)
            confirmSet.s(R.id.payoutConfirmHeader, View.INVISIBLE)
            confirmSet.s(R.id.payoutAvailableBalance, View.INVISIBLE)
            confirmSet.s(R.id.payoutConfirmPaymentMessage, View.INVISIBLE)
            confirmSet.s(R.id.payoutConfirmButton, View.INVISIBLE)
            // Started before the constraint set is applied, so the four contents fade out instead
            // of vanishing; they become INVISIBLE, which keeps their space, rather than GONE.
            TransitionManager.beginDelayedTransition(confirmPayoutView.payoutConfirmationLayout, fadeOut)
            confirmSet.b(confirmPayoutView.payoutConfirmationLayout)
        }

        // Reverse of the fade-out in showAccountViewsHideConfirmationView. The confirmation's four
        // contents become VISIBLE, then the Get Paid button and the available balance are set GONE
        // while stubView is shown.
        fun fadeInConfirm() {
            val getPaidView = accountExpandedScene.c.findViewById<GetPaidView>(R.id.getPaidView)

            // fade in the confirmation contents
            val confirmPayoutView = getPaidView.confirmPayoutView
            val confirmSet = androidx.constraintlayout.widget.b_2()
            confirmSet.f(confirmPayoutView.payoutConfirmationLayout)
            val fadeIn = TransitionSet()
            fadeIn.addTransition(Fade(1))
            fadeIn.addTarget(R.id.payoutConfirmHeader)
            fadeIn.addTarget(R.id.payoutAvailableBalance)
            fadeIn.addTarget(R.id.payoutConfirmPaymentMessage)
            fadeIn.addTarget(R.id.payoutConfirmButton)
            confirmSet.s(R.id.payoutConfirmHeader, View.VISIBLE)
            confirmSet.s(R.id.payoutAvailableBalance, View.VISIBLE)
            confirmSet.s(R.id.payoutConfirmPaymentMessage, View.VISIBLE)
            confirmSet.s(R.id.payoutConfirmButton, View.VISIBLE)
            // Same order as the fade-out, with the transition first and the constraints after, so
            // the contents fade in.
            TransitionManager.beginDelayedTransition(confirmPayoutView.payoutConfirmationLayout, fadeIn)
            confirmSet.b(confirmPayoutView.payoutConfirmationLayout)

            // hide the get paid button and the balance in favour of the stub view
            val buttonSet = androidx.constraintlayout.widget.b_2()
            buttonSet.f(getPaidView.expandingGetPaidConstraintLayout)
            val fade: Transition = Fade()
            fade.addTarget(R.id.getPaidButton)
            fade.addTarget(R.id.accountDriverBalanceAvailable)
            buttonSet.s(R.id.getPaidButton, View.GONE)
            buttonSet.s(R.id.accountDriverBalanceAvailable, View.GONE)
            buttonSet.s(R.id.stubView, View.VISIBLE)
            buttonSet.e(R.id.stubView, 1)
            buttonSet.g(R.id.stubView, 1, 0, 1)
            val changeBounds: Transition = ChangeBounds()
            changeBounds.addTarget(R.id.stubView)
            val buttonTransition = TransitionSet()
            buttonTransition.addTransition(fade)
            buttonTransition.addTransition(changeBounds)
            // payoutClickListener is registered on this transition and receives its events.
            buttonTransition.addListener(getPaidView.payoutClickListener)
            // Ordering 0 is TransitionSet's together ordering, so the button fade and the stub's
            // bounds change run at the same time.
            buttonTransition.setOrdering(0)
            TransitionManager.beginDelayedTransition(getPaidView.expandingGetPaidConstraintLayout, buttonTransition)
            buttonSet.b(getPaidView.expandingGetPaidConstraintLayout)
        }
    }

    /** The "nevermind" link of the payout confirmation: back to the account views. */
    val expandedListener = Runnable { getPaidListener.showAccountViewsHideConfirmationView() }

    /**
     * Listener for expansions started by showExpandedAccount, including those from refreshAccount
     * and onViewCreated.
     */
    val transitionLister: Transition.TransitionListener = object : Transition.TransitionListener {
        override fun onTransitionCancel(transition: Transition) {
            // The next onTransitionEnd after this call skips the view swap once and clears the flag.
            // refreshAccount also clears it, so a stale cancel cannot suppress a later transition.
            transitionCanceled = true
        }

        override fun onTransitionEnd(transition: Transition) {
            // Swaps the real photo and help link for their stubs and shows the camera button. The
            // follow-up runnable is posted 150 ms later and is removed in onStop, so it never runs
            // after the fragment stops. An expansion that ends once the collapsed scene is entered
            // (its animators cancelled by the collapse) has nothing of the expanded scene to swap.
            if (!transitionCanceled && currentScene != 1) {
                val scene = accountExpandedScene.c

                val photoView = scene.findViewById<View>(R.id.accountProfileImageView)
                Extensions.hide(photoView, true)

                val support = scene.findViewById<View>(R.id.helpLinkTextView)
                Extensions.hide(support, true)

                val cameraButton = scene.findViewById<View>(R.id.photoUploadImageView)
                Extensions.show(cameraButton, true)

                val stubPhotoView = scene.findViewById<View>(R.id.stubAccountProfileImageView)
                Extensions.show(stubPhotoView, false)

                val stubSupport = scene.findViewById<View>(R.id.stubHelpLinkTextView)
                Extensions.show(stubSupport, false)

                // Posts the shared afterTransition instance, AccountLayoutSetup(this, 2), through
                // handler.
                handler.postDelayed(afterTransition, 150L)
            } else {
                transitionCanceled = false
            }
        }

        override fun onTransitionStart(transition: Transition) {
        }

        override fun onTransitionPause(transition: Transition) {
        }

        override fun onTransitionResume(transition: Transition) {
        }
    }

    /**
     * Shows loading and fetches the financial profile for the current driver. BankResponseHandler
     * sees the fulfilled profile, the value is then dropped to Unit, and loading is hidden either
     * way, with a failure passed on to the caller. refreshAccount runs this alongside the weekly
     * earnings and waits for both.
     */
    fun loadFinancialProfile(): Promise<Unit> {
        FragmentUtils.showLoading(this)
        val service = AppProxy.instance.accountManager
        return AppProxy.instance.api.financialApi.getFinancialProfile(service.getDriverId())
            .done(body = BankResponseHandler(this))
            .asVoid()
            .ensure { FragmentUtils.hideLoading(this) }
    }

    /**
     * The fetched account replaces viewModel.account, which updateVehicles, updatePaymentState and
     * the contact save read afterwards. On failure the previous account stays and the rejection
     * reaches the caller, with loading hidden either way.
     */
    fun loadInput(): Promise<Unit> {
        // Copied into a local, so the fetch below uses the loader present now even if
        // onInputAttached replaces the field during the load.
        val input = this.input ?: return Promise.value(Unit)

        FragmentUtils.showLoading(this)
        return input.fetchPrimary().done {
            viewModel.account = it
        }.ensure {
            FragmentUtils.hideLoading(this)
        }
    }

    /**
     * Show the main account scene with collapsed payments
     */
    fun showCollapsedAccount() {
        logger.i { "showCollapsedAccount" }
        currentScene = 1

        // Four 500 ms transitions, two ChangeBounds, a fade-out and a fade-in, started together
        // through ordering 0.
        val transition = TransitionSet()
        val collapseSetFade: Transition = ChangeBounds().apply {
            duration = 500L
        }
        val collapseChangeBounds: Transition = ChangeBounds().apply {
            duration = 500L
        }
        val collapseFade: Transition = Fade(2).apply {
            duration = 500L
        }
        val collapseNevermindFade: Transition = Fade(1).apply {
            duration = 500L
        }

        transition.apply {
            setOrdering(0)
            addTransition(collapseSetFade)
            addTransition(collapseFade)
            addTransition(collapseNevermindFade)
            addTransition(collapseChangeBounds)
        }

        // Entered again from itself (the account reloaded on its collapsed card), the scene has nothing to collapse: the
        // fade-out would take the old card's views inside a twin that stays (the vehicle form's spinners and ViewPager2,
        // the earnings card's ComposeView) for leaving ones and copy each through the overlay, which such parents refuse.
        j4.y_2.c(accountCollapsedScene, transition.takeIf { Scene.getCurrentScene(sceneRoot) != accountCollapsedScene.scene })

        // Runs after the scene is entered, so the carousel found in the collapsed scene is filled
        // from the current account.
        updateVehicles()
    }

    fun showDeleteDialog(message: String, onDeleteConfirmed: () -> Unit) {

        // Builds a message dialog with the delete-account icon, localized title and info, the
        // caller's message, a red primary button and a cancel label. Only the primary action calls
        // onDeleteConfirmed, and showing it on childFragmentManager ties it to this fragment.
        val title = this.getString(R.string.account_profile_delete_title)
        val info = this.getString(R.string.account_profile_delete_info)
        val cancel = this.getString(R.string.generic_cancel)
        val color = ButtonStyle.PRIMARY_RED

        val dialog = MessageDialogFragment.Factory.newInstance(
            R.drawable.ic_delete_account,
            title,
            info,
            message,
            color,
            cancel
        )
        dialog.primaryAction = dialogDoneHandler@{ onDeleteConfirmed() }
        dialog.show(childFragmentManager, "GenericDialogFragment")
    }

    fun showExpandedAccount() {
        logger.i { "showExpandedAccount" }
        // Set before the scene is entered because transitionLister's onTransitionEnd checks
        // currentScene before swapping the photo and help link.
        currentScene = 2

        // Only the payout texts fade; every other view moves with the 500 ms ChangeBounds and the
        // shared interpolator.
        val constraint: Transition = Fade().apply {
            addTarget(R.id.accountPayoutTextView)
            addTarget(R.id.payoutMessageTextView)
            duration = 500L
        }
        val changeText: Transition = ChangeBounds().apply {
            duration = 500L
            interpolator = transitionInterpolator
        }
        val transition = TransitionSet().apply {
            addTransition(constraint)
            addTransition(changeText)
            addListener(transitionLister)
        }

        j4.y_2.c(accountExpandedScene, transition)
    }

    fun updateVehicles() {
        // Reads the account from viewModel, so loadInput must have stored it first. With no
        // vehicle list the vehicle container is hidden and the carousel is left as it was.
        val form = accountCollapsedScene.c.findViewById<AccountVehicleForm>(R.id.accountVehicleForm)
        val vehicles = viewModel.account?.driver?.vehicles
        // The fallback types and colors apply only when the account or its lists are missing.
        val vehicleTypes = viewModel.account?.vehicleTypes ?: arrayOf("Sedan", "SUV", "Truck", "Van")
        val vehicleColors = viewModel.account?.vehicleColors ?: arrayOf("")

        if (vehicles != null) {
            // The carousel's page tabs are hidden when there are zero or one vehicles. This method
            // only hides them and never shows them again.
            if (vehicles.size <= 1) {
                Extensions.hide(form.vehicleCarouselTabLayout, true)
            }
            // Each vehicle becomes a VehicleData carrying the same type and color lists, so every
            // page offers the same choices.
            val items = vehicles.map {
                VehicleData(
                    it.vehicleId,
                    it.driverId,
                    it.type,
                    it.make,
                    it.model,
                    it.licensePlateNumber,
                    it.color,
                    it.jobId,
                    vehicleTypes,
                    vehicleColors
                )
            }
            (form.vehicleCarousel.adapter as? VehicleFormAdapter)?.let {
                // If the carousel's adapter is not a VehicleFormAdapter, the items are built and
                // then dropped. The whole list is replaced, hence notifyDataSetChanged rather than
                // a ranged update.
                it.vehicles = items
                it.notifyDataSetChanged()
            }
        } else {
            Extensions.hide(form.profileVehicleContainer, false)
        }
    }

    fun updatePaymentState(resetAnimation: Boolean) {
        val getPaidView = accountExpandedScene.c.findViewById<GetPaidView>(R.id.getPaidView)
        // The balance falls back to 0.0 when the account or earnings are missing. resetAnimation
        // wins over everything else: the text becomes "$" and the button is reset even with
        // instant payout on. Otherwise the text shows the formatted balance, and the button gets
        // the balance only when stripePayoutEnable is true. For example, a balance of 12.5 with
        // payout disabled shows formatted 12.5 over a reset button.
        val earnings = viewModel.account?.earnings
        val listener = getPaidListener
        val instantPayoutEnabled = viewModel.account?.earnings?.stripePayoutEnable ?: false
        val balance = earnings?.delUnPaidAmount ?: 0.0

        // Set on every call, so the view always holds this fragment's listener and presenter, and
        // the confirmation view gets the balance before any branch runs.
        getPaidView.getPaidViewListener = listener
        getPaidView.presenter = listener
        getPaidView.confirmPayoutView.setBalance(balance)
        if (resetAnimation) {
            getPaidView.balanceTextView.text = "\$"
            getPaidView.getPaidButton.resetBalance()
        } else if (instantPayoutEnabled) {
            getPaidView.balanceTextView.text = AppUtils.formatCurrency(balance)
            getPaidView.getPaidButton.setBalance(balance)
        } else {
            getPaidView.balanceTextView.text = AppUtils.formatCurrency(balance)
            getPaidView.getPaidButton.resetBalance()
        }

        // pending cash outs only
        val pendingPayouts = viewModel.account?.earnings?.payoutList
            ?.filter { it.payOutInfo == "Cash Out" && it.status == "pending" }
            ?.map { it.payOutDateTime }
            ?: emptyList()

        // The filter above matches "Cash Out" and "pending" exactly and keeps the payouts' order.
        // Scene 1 updates the collapsed card's text, while scenes 2 and 5 update the expanded
        // card's. One pending cash out shows its date and two show the first and last dates; zero,
        // or three and more, hide the text, so three pending cash outs show nothing.
        if (currentScene == 1) {
            when (pendingPayouts.size) {
                1 -> {
                    val pendingPaymentsTextView =
                        accountCollapsedScene.c.findViewById<TextView>(R.id.pendingPaymentsTextView)
                    Extensions.show(pendingPaymentsTextView, false)
                    pendingPaymentsTextView.text = pendingPaymentsTextView.resources
                        .getString(R.string.account_pending_payment, pendingPayouts.first())
                }
                2 -> {
                    val pendingPaymentsTextView =
                        accountCollapsedScene.c.findViewById<TextView>(R.id.pendingPaymentsTextView)
                    Extensions.show(pendingPaymentsTextView, false)
                    pendingPaymentsTextView.text = pendingPaymentsTextView.resources.getString(
                        R.string.account_multiple_pending_payments,
                        pendingPayouts.first(),
                        pendingPayouts.last()
                    )
                }
                else -> {
                    val pendingPaymentsTextView =
                        accountCollapsedScene.c.findViewById<View>(R.id.pendingPaymentsTextView)
                    Extensions.hide(pendingPaymentsTextView, true)
                }
            }
        } else {
            when (pendingPayouts.size) {
                1 -> {
                    val pendingPaymentsTextView =
                        accountExpandedScene.c.findViewById<TextView>(R.id.pendingPaymentsTextView)
                    Extensions.show(pendingPaymentsTextView, false)
                    pendingPaymentsTextView.text = pendingPaymentsTextView.resources
                        .getString(R.string.account_pending_payment, pendingPayouts.first())
                }
                2 -> {
                    val pendingPaymentsTextView =
                        accountExpandedScene.c.findViewById<TextView>(R.id.pendingPaymentsTextView)
                    Extensions.show(pendingPaymentsTextView, false)
                    pendingPaymentsTextView.text = pendingPaymentsTextView.resources.getString(
                        R.string.account_multiple_pending_payments,
                        pendingPayouts.first(),
                        pendingPayouts.last()
                    )
                }
                else -> {
                    val pendingPaymentsTextView =
                        accountExpandedScene.c.findViewById<TextView>(R.id.pendingPaymentsTextView)
                    Extensions.hide(pendingPaymentsTextView, true)
                }
            }
        }
    }

    override fun g(requestCode: Int, data: ArrayList<*>) {
        // Other request codes are ignored. A null photo file leaves currentPhotoPath unchanged,
        // and any exception is reported through viewModel.errorState instead of propagating.
        if (requestCode == 903429) {
            try {
                // takePhoto is handed photoResultLauncher, so the camera result arrives in the
                // callback registered in onViewCreated, which reads the currentPhotoPath set here.
                val photoFile = FragmentUtils.takePhoto(this, photoResultLauncher)
                photoFile?.apply {
                    currentPhotoPath = this.absolutePath
                }
            } catch (ex: Exception) {
                viewModel.errorState.value = Pair(ex, "photo_change")
            }
        }
    }

    override fun onBackPressed() {
        // Resetting to 1 first means a later onViewCreated of this instance takes the refresh
        // branch instead of re-expanding.
        currentScene = 1
        back()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hasCamera = context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ?: false

        val view = inflater.inflate(R.layout.account_main_scene, container, false)

        sceneRoot = view.findViewById(R.id.accountSceneRoot)
        // Both scenes are only built here, not entered; onViewCreated, onInputAttached or
        // refreshAccount enter one later. AccountLayoutSetup gets 1 for the collapsed scene, 0 for
        // the expanded one, and 2 in afterTransition.
        accountCollapsedScene = j4.t_2.b(sceneRoot, R.layout.fragment_account_collapsed, requireContext())
        accountCollapsedScene.d = AccountLayoutSetup(this, 1)

        accountExpandedScene = j4.t_2.b(sceneRoot, R.layout.fragment_account_expanded, requireContext())
        accountExpandedScene.d = AccountLayoutSetup(this, 0)

        return view
    }

    override fun onInputAttached(input: AsyncLoader) {
        val shown = this.input
        // Compared by identity, so handing over the same loader again does not refresh twice.
        // Before the view exists, onViewCreated's last branch does the refresh instead.
        this.input = input
        // The flow hands the input over once the screen has started, after onViewCreated, which
        // left the refresh to this: the profile is loaded now, and again with each new input (the
        // account of an earlier showing, in the activity's view model, is not this one's).
        if (view != null && input !== shown) refreshAccount()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        logger.d { "onRequestPermissionsResult" }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        hn.c_2.b(requestCode, permissions, grantResults, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The isInitialized check keeps a save that happens before any photo was taken from
        // throwing.
        if (::currentPhotoPath.isInitialized) {
            outState.putString(CURRENT_PHOTO_PATH_KEY, currentPhotoPath)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(afterTransition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restores currentPhotoPath when a photo was in progress at save time, so the camera
        // result callback can still find the file.
        savedInstanceState?.let {
            if (it.containsKey(CURRENT_PHOTO_PATH_KEY)) {
                currentPhotoPath = it.getString(CURRENT_PHOTO_PATH_KEY, null)
            }
        }

        // currentScene is a field, not saved state. It carries over only while this fragment
        // instance lives, such as when its view is recreated on return from the back stack; a new
        // instance starts at 1.
        when (currentScene) {
            // Scene 2 is re-entered from the account already held in viewModel, without loading.
            2 -> {
                showExpandedAccount()
            }

            5 -> {
                val proxyContext = input as ProxyAccountContext
                val currentInput = input
                // Scene 5 reloads with fetchSecondary. When the context carries a photo and the
                // account has a driver, the encoded photo and its file name, or
                // viewModel.defaultPhotoFileName(), are stored on a copy of the driver before
                // expanding.
                val promise = if (currentInput == null) {
                    Promise.value(Unit)
                } else {
                    FragmentUtils.showLoading(this)
                    currentInput.fetchSecondary()
                        .done { viewModel.account = it }
                        .ensure { FragmentUtils.hideLoading(this) }
                }

                PromiseUtils.catchError(promise.done {
                    val driver = viewModel.account?.driver
                    val photo = proxyContext.photo

                    if (photo != null && driver != null) {
                        val path = photo.path!!
                        val fileName = photo.fileName ?: viewModel.defaultPhotoFileName()

                        val profileUpdate = driver.copy(
                            photo = Extensions.encodePhoto(path),
                            photoFileName = fileName
                        )

                        // The account is copied rather than changed in place, so only the driver
                        // is replaced and the new account is set as a whole.
                        viewModel.account = viewModel.account!!.copy(driver = profileUpdate)
                    }

                    // Expands even when there is no photo or driver, so scene 5 ends on the
                    // expanded scene whenever the load succeeds.
                    showExpandedAccount()
                }) { }
            }

            // On each showing the flow hands the input over only once the screen has started:
            // onInputAttached runs that refresh, so the collapsed scene is entered once, with the profile.
            else -> if (input != null) refreshAccount()
        }

        // Observed with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed and added again with each new view.
        viewModel.errorState.observe(this.viewLifecycleOwner, DispatchingObserver(this, 4))

        // Only RESULT_OK continues; a cancelled capture leaves everything as it was.
        photoResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val file = File(currentPhotoPath)
                FragmentUtils.showLoading(this)
                // Reads the captured file's EXIF orientation and compresses it to JPEG at quality
                // 75 with that orientation. It then uploads currentPhotoPath as the driver's
                // "profile" image. On the main thread it evicts the old photo URL from Fresco's
                // cache so the next load fetches the new image, records PhotoChangedEvent and
                // calls refreshAccount.
                PromiseUtils.catchError(
                    Promise.value(Unit)
                        .map {
                            ExifInterface(file.absolutePath)
                                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                        }
                        .map { orientation ->
                            AppUtils.compressImage(75, orientation, Bitmap.CompressFormat.JPEG, file)
                        }
                        .thenMap {
                            AppProxy.instance.api.accountApi.updateDriverImage(
                                ImageUploadRequest("profile", AppProxy.instance.accountManager.getDriverId(), currentPhotoPath)
                            )
                        }
                        .map(on = mainThread) { it }
                        .done {
                            viewModel.photoUrl()?.let { photoUrl ->
                                Fresco.getImagePipeline().evictFromCache(Uri.parse(photoUrl))
                            }
                            logger.recordEvent(PhotoChangedEvent)
                            refreshAccount()
                        }
                        .ensure {
                            FragmentUtils.hideLoading(this)
                        }
                ) { error ->
                    // The app's promises run handlers on the settling thread (the upload's), where setValue
                    // throws and the error was lost: it is posted to the main thread.
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(PhotoException(error))
                    viewModel.errorState.postValue(Pair(error, "photo_change"))
                }
            }
        }
    }

    /**
     * Get updated earnings & payouts
     */
    fun refreshAccount() {
        transitionCanceled = false

        FragmentUtils.showLoading(this)

        // A failed account load shows a generic error and calls back(). After the hop to
        // mainThread the collapsed scene is entered, the financial profile and weekly earnings
        // start together, and whenFulfilled waits for both. On success the Get Paid view is
        // updated and the scene expands if viewModel.shouldShowExpanded(); a failure in those
        // loads shows DriverEarningsError and resets the payment view to "$".
        PromiseUtils.catchError(
            loadInput()
                .recover {
                    FragmentUtils.showError(this, TelvariaApiError.Generic(), "Account")
                        .map { back() }
                }.map(on = mainThread) { }.thenMap {
                    showCollapsedAccount()
                    updateVehicles()

                    // Each load shows and hides loading on its own, on top of the outer pair
                    // around the whole chain.
                    val financialProfile = loadFinancialProfile()

                    FragmentUtils.showLoading(this)
                    // weekRange on today's date gives the start and end dates passed to
                    // loadEarnings.
                    val (start, end) = LocalDate.now().weekRange()
                    val weeklyEarnings = loadEarnings(AppProxy.instance.accountManager, start, end)
                        .done(body = EarningsUpdateHandler(this))
                        .ensure { FragmentUtils.hideLoading(this) }

                    whenFulfilled(financialProfile, weeklyEarnings)
                }.map(on = mainThread) {
                    updatePaymentState(resetAnimation = false)
                    if (viewModel.shouldShowExpanded()) {
                        showExpandedAccount()
                    }
                }.recover {
                    FragmentUtils.showError(this, TelvariaApiError.DriverEarningsError(), "Account")
                        .map { updatePaymentState(true) }
                }.ensure {
                    FragmentUtils.hideLoading(this)
                }
        ) { }
    }

    /** Loads the account again and shows its vehicles: the vehicle just saved. */
    fun fetchVehicle() {
        // No loading indicator is shown and the error handler is empty, so a failed reload leaves
        // the carousel as it was.
        PromiseUtils.catchError(loadInput().map(on = mainThread) { updateVehicles() }) { }
    }

    /**
     * paid turns true once instantPayout succeeds, so a later failure (the earnings reload or the
     * view update) is shown, not retried, and no second payout is requested after one went
     * through. For example, a first call with retry true whose payout request fails calls
     * requestInstantPayout(false) and resolves this chain with Unit; if that second attempt also
     * fails, its error is shown.
     */
    fun requestInstantPayout(retry: Boolean) {
        FragmentUtils.showLoading(this)
        val service = AppProxy.instance.accountManager

        var paid = false
        PromiseUtils.catchError(
            AppProxy.instance.api.financialApi.instantPayout(service.getDriverId())
                .thenMap { _: Payout ->
                    paid = true
                    logger.recordEvent(PayoutRequestedEvent)
                    val (start, end) = LocalDate.now().weekRange()
                    loadEarnings(AppProxy.instance.accountManager, start, end)
                }.map(on = mainThread) { earnings: DriverEarnings ->
                    viewModel.updateEarnings(earnings)
                    updatePaymentState(false)
                    getPaidListener.showAccountViewsHideConfirmationView()
                }.recover { err ->
                    // a failed payout request is retried once before the error is shown
                    if (retry && !paid) {
                        requestInstantPayout(false)
                        Promise.value(Unit)
                    } else {
                        FragmentUtils.showError(this, err, "payment_requested").asVoid()
                    }
                }.ensure {
                    FragmentUtils.hideLoading(this)
                }
        ) { }
    }

    override fun b(requestCode: Int, perms: List<String>) {
    }

    companion object {
        const val DEFAULT_CODE = 0
        /**
         * Bundle key under which onSaveInstanceState stores currentPhotoPath and from which
         * onViewCreated reads it back.
         */
        private const val CURRENT_PHOTO_PATH_KEY = "current_photo_path"
    }

}
