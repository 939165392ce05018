package com.telvaria.live.account

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Looper
import android.provider.MediaStore
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.content.DialogInterface
import android.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.account.ChangePasswordFragment
import app.batch.stop.HelpAccountFragment
import com.telvaria.live.help.HelpAccountFlowController
import com.telvaria.live.help.HelpEarningsFlowController
import account.forms.VehicleEditView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.allViews
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.telvaria.live.dashboard.promotions.GuaranteedDetailsView
import com.telvaria.live.view.PasscodeViewGroup
import com.telvaria.live.view.account.AccountVehicleForm
import dashboard.DashboardFragment
import verification.CodeVerificationFragment
import app.deposit.DepositHistoryFragment
import app.dialogs.UiControlDelegation
import app.deposit.DepositHistoryItem
import app.account.EarningsReportFragment
import app.account.OnBoardingAccountFragment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.view.TelvariaEditText
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.telvaria.live.view.account.GetPaidView
import java.io.FileOutputStream
import java.time.Duration
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.flow.LoginFlowController
import app.auth2.LoginFragment
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.startFromSplash
import com.telvaria.live.delivery.draws
import com.telvaria.live.delivery.tapDrawn
import com.telvaria.live.delivery.resumeComposeFrames
import com.telvaria.live.delivery.drawsOnTop
import com.telvaria.live.delivery.touchDrawn
import com.freshchat.consumer.sdk.ConversationsActivity
import android.graphics.Rect
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.apiIdle
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.AfterClass
import org.junit.BeforeClass
import java.io.File
import kotlin.math.abs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.telvaria.live.view.account.ContactInformationForm
import account.forms.ExpandState
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend
import stubs.backend.list
import stubs.backend.map
import stubs.backend.readJson

/**
 * Jobs 33 to 43 from the app's start: Dana logs in, SplashActivity brings her to the dashboard, and she opens the
 * account with the dashboard's account button, then uses its screens as a driver does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class AccountFromStartTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = startStubBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()

        const val PROMOTIONS = """"promotions": [{"driverId": "101", "title": "Lunch rush guarantee",
            "start_date": "2026-12-17T11:00:00Z", "end_date": "2026-12-17T14:00:00Z", "type": "GuaranteedPromo", "status": "ongoing",
            "value": 40.0, "earned": 12.0, "completed": 2, "required": 6, "level": "", "tiers": [], "zone": "Downtown",
            "area": "Downtown Nashville", "is_partial_promo": false}]"""
    }

    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun logIn() {
        // Dana as seeded: no payout details, her vehicle, e-mail and phone (what the test before changed is not this one's).
        val seed = readJson(File(System.getProperty(StubBackend.SEED_PROPERTY) ?: "stubs/backend-seed.json").readText()).map()
        dana().apply { clear(); putAll(seed["drivers"].list().map { it.map() }.first { it["id"] == "101" }) }
        logInAsDana()
    }

    @After
    fun forgetClient() {
        started.asReversed().forEach { it.pause().stop().destroy() }
        forgetApiClient()
    }

    private fun dana() = backend.state.driver("101")

    /** From the start to the account screen: the dashboard's account button starts the account flow. */
    private fun openAccount(): AccountFlowController {
        val dashboard = startFromSplash().also { started.add(it) }.get()
        dashboard.findViewById<View>(R.id.accountButton).tapDrawn()
        val intent = awaitFrames { shadowOf(dashboard).nextStartedActivityForResult }.intent
        assertEquals(AccountFlowController::class.java.name, intent.component!!.className)
        val flow = Robolectric.buildActivity(AccountFlowController::class.java, intent).also { started.add(it) }.setup().get()
        // Dana has not finished setting up (no Stripe account): the onboarding screen comes first, and she confirms it.
        onBoarding(flow).findViewById<View>(R.id.onBoardingConfirmButton).performClick()
        return flow
    }

    /** The onboarding screen's view once it has loaded the driver's profile. */
    private fun onBoarding(flow: AccountFlowController): View = awaitFrames {
        (flow.supportFragmentManager.findFragmentById(android.R.id.content) as? OnBoardingAccountFragment)?.takeIf { it.account != null }?.view
    }

    /** A PrimaryButton's own button tapped. */
    private fun View.press(id: Int) {
        findViewById<View>(id).findViewById<View>(R.id.button).performClick()
        frames()
    }

    /** The host's part for a photo: a camera app that answers the capture intent, and the camera permission granted. */
    private fun giveCamera() {
        val app = AppProxy.instance
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val camera = ComponentName("camera.example", "camera.example.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** The photo button tapped (until its screen has bound it) and the camera's answer: a photo written into [path]. */
    private fun takePhoto(flow: AccountFlowController, button: () -> View, path: () -> String?) {
        val capture = awaitFrames {
            button().takeIf { it.isShown }?.tapDrawn()
            shadowOf(flow).nextStartedActivityForResult?.takeIf { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
        }
        FileOutputStream(path()).use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(flow).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
    }

    /**
     * A photo taken as [takePhoto] does that the backend refuses (it does not find the driver the photo is for): its error
     * dialog shows, and its OK closes it.
     */
    private fun takeARefusedPhoto(flow: AccountFlowController, button: () -> View, path: () -> String?) {
        val dana = dana().apply { this["id"] = "gone" }
        try {
            takePhoto(flow, button, path)
            val dialog = awaitFrames { (flow.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as? DialogFragment)?.dialog }
            assertTrue(dialog.window!!.decorView.allViews.any { it is TextView && it.text.startsWith("Something went wrong") })
            dialog.findViewById<View>(android.R.id.button1).performClick()
            awaitFrames { dialog.takeUnless { it.isShowing } }
        } finally {
            dana["id"] = "101"
        }
    }

    /**
     * The account screen once it has loaded the profile, the payout details and the week's earnings, and has done with
     * them (its last step, after the week's earnings, opens the payout forms of a driver who has none).
     */
    private fun AccountFlowController.loadedAccount(): AccountFragment = awaitFrames {
        (supportFragmentManager.findFragmentById(android.R.id.content) as? AccountFragment)
            ?.takeIf { it.viewModel.account?.earnings != null && it.viewModel.bankAccountResponse != null && apiIdle() }
    }

    private fun frames(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The account's screen expanded with a tap on the profile card: the payout forms, the links. */
    private fun AccountFragment.expand(): View {
        // A driver with no payout method yet finds it open already; else the card is tapped (again while the screen, still
        // going to the scene it loaded, lets a tap pass).
        awaitFrames {
            accountExpandedScene.c.findViewById<View>(R.id.contactInfoForm) ?: null.also { accountCollapsedScene.c.findViewById<View>(R.id.profileCardView)?.performClick() }
        }
        frames()
        return accountExpandedScene.c
    }

    private fun View.type(id: Int, text: String) = findViewById<TelvariaEditText>(id).setText(text)

    /** The form field [id] shown with its own [hint] on it, and, given, the [keyboard] (an input type class) it opens. */
    private fun View.showsField(id: Int, hint: String, keyboard: Int? = null) {
        val field = findViewById<TelvariaEditText>(id)
        assertTrue(hint, field.isShown)
        assertEquals(hint, field.findViewById<TextInputLayout>(R.id.textInputLayout).hint)
        keyboard?.let { assertEquals(hint, it, field.findViewById<TextView>(R.id.editText).inputType and InputType.TYPE_MASK_CLASS) }
    }

    private fun View.tap(id: Int) {
        findViewById<View>(id).tapDrawn()
        frames()
    }

    private fun enterCode(screen: CodeVerificationFragment, code: String) =
        screen.requireView().findViewById<PasscodeViewGroup>(R.id.passcodeViewGroup).firstPasscodeView.passcodeEditText.setText(code)

    /** Dana's bank account typed into the opened bank form. */
    private fun View.fillBankAccount() {
        type(R.id.bankAccountNameEditText, "Dana Reyes")
        type(R.id.bankAccountNumberEditText, "000123456789")
        type(R.id.bankAccountRoutingEditText, "110000000")
    }

    /** A debit card linked with the debit card form: opened (once its button can be tapped), filled and sent. */
    private fun View.linkDebitCard(number: String = "4000 0566 5566 5556") {
        val linked = dana()["card"]
        awaitFrames { findViewById<View>(R.id.debitCardActionButton).takeIf { it.isEnabled } }
        tap(R.id.debitCardActionButton)
        type(R.id.debitCardNumberEditText, number)
        type(R.id.debitCardYearEditText, "12/30")
        type(R.id.debitCardCVVEditText, "123")
        tap(R.id.debitCardActionButton)
        awaitFrames { dana()["card"]?.takeIf { it != linked } }
    }

    @Test
    fun theAccountOpensFromTheDashboard() {
        val account = openAccount().loadedAccount()
        awaitFrames { account.view?.findViewById<TextView>(R.id.accountDriverName)?.text?.takeIf { it.contains("Dana") } }
    }

    @Test
    fun aBankAccountAndADebitCardAreLinkedThroughStripeAndShown() {
        val flow = openAccount()
        val scene = flow.loadedAccount().expand()
        scene.tap(R.id.bankAccountActionButton)
        scene.fillBankAccount()
        scene.tap(R.id.bankAccountActionButton)
        // Linked and reloaded, the form closes on the details the backend keeps: Edit (the card waits for it, as the driver does).
        awaitFrames { scene.findViewById<TextView>(R.id.bankAccountActionButton).text.takeIf { it == "Edit" } }
        val bank = dana()["bank"] as Map<*, *>
        assertTrue(bank["BankToken"].toString().startsWith("btok_"))
        assertEquals("****6789", bank["AccountNumber"])
        scene.linkDebitCard()
        // The details the backend keeps come back with the payout details, and the forms show them: Edit opens them filled.
        val forms = flow.loadedAccount().accountExpandedScene.c
        awaitFrames { forms.findViewById<TextView>(R.id.debitCardActionButton).text.takeIf { it == "Edit" } }
        assertEquals("Edit", forms.findViewById<TextView>(R.id.bankAccountActionButton).text)
        forms.tap(R.id.bankAccountActionButton)
        assertEquals("Dana Reyes", forms.findViewById<TelvariaEditText>(R.id.bankAccountNameEditText).text)
        assertEquals("****6789", forms.findViewById<TelvariaEditText>(R.id.bankAccountNumberEditText).text)
        forms.tap(R.id.debitCardActionButton)
        assertEquals("5556", forms.findViewById<TelvariaEditText>(R.id.debitCardNumberEditText).text)
        assertEquals("12/30", forms.findViewById<TelvariaEditText>(R.id.debitCardYearEditText).text)
        // Each card field is labelled with what it takes and opens the number pad.
        forms.showsField(R.id.debitCardNumberEditText, "Debit card number", InputType.TYPE_CLASS_NUMBER)
        forms.showsField(R.id.debitCardYearEditText, "Expiration date", InputType.TYPE_CLASS_NUMBER)
        forms.showsField(R.id.debitCardCVVEditText, "CVV", InputType.TYPE_CLASS_NUMBER)
    }

    @Test
    fun aSavedDebitCardIsEditedAndAnotherSavedInTheSameVisit() {
        val flow = openAccount()
        flow.loadedAccount().expand().linkDebitCard()
        // Saved and reloaded, the form closes on Edit, which opens it again for a second card.
        val forms = flow.loadedAccount().accountExpandedScene.c
        awaitFrames { forms.findViewById<TextView>(R.id.debitCardActionButton).text.takeIf { it == "Edit" } }
        forms.linkDebitCard("5555 5555 5555 4444")
        assertEquals("**** **** **** 4444", (dana()["card"] as Map<*, *>)["CardNumber"])
    }

    /** A bank account linked on the expanded account: its Get paid view, once the button is enabled. */
    private fun AccountFlowController.getPaidWithBank(): GetPaidView {
        val scene = loadedAccount().expand()
        scene.tap(R.id.bankAccountActionButton)
        scene.fillBankAccount()
        scene.tap(R.id.bankAccountActionButton)
        awaitFrames { dana()["bank"] }
        val account = loadedAccount()
        return awaitFrames { account.accountExpandedScene.c.findViewById<GetPaidView>(R.id.getPaidView)?.takeIf { it.getPaidButton.isEnabled } }
    }

    @Test
    fun anInstantPayoutPaysTheBalanceShown() {
        // Paid to a bank account: the confirmation names no debit card.
        val getPaid = openAccount().getPaidWithBank()
        val shown = getPaid.balanceTextView.text.toString()
        getPaid.getPaidButton.performClick()
        frames(2000)
        assertFalse(getPaid.confirmPayoutView.findViewById<TextView>(R.id.payoutConfirmPaymentMessage).text.contains("debit card"))
        getPaid.confirmPayoutView.findViewById<View>(R.id.payoutConfirmButton).performClick()
        val payout = awaitFrames { backend.state.payouts.firstOrNull() }
        assertEquals(shown, "\$" + payout["Amount"])
        assertEquals(1, backend.state.payouts.size)
        awaitFrames { getPaid.balanceTextView.text.toString().takeIf { it == "\$0.00" } }
    }

    @Test
    fun theConfirmationsLinkGoesBackWithNothingPaidAlsoAfterARefusedPayout() {
        val flow = openAccount()
        val getPaid = flow.getPaidWithBank()
        val forms = flow.loadedAccount().accountExpandedScene.c
        val link = forms.findViewById<TextView>(R.id.payoutNevermindTextView)
        val paid = backend.state.payouts.size
        /** Get paid opens the confirmation: the account views and the report hidden, the link shown with its word. */
        fun openConfirmation() {
            getPaid.getPaidButton.performClick()
            awaitFrames { link.takeIf { it.isShown } }
            assertEquals("Nevermind", link.text.toString())
            assertTrue(getPaid.confirmPayoutView.findViewById<View>(R.id.payoutConfirmButton).isShown)
            assertFalse(forms.findViewById<View>(R.id.contactInfoForm).isShown || forms.findViewById<View>(R.id.earningsReportButton).isShown)
        }
        /** The link: the account views and the Get paid button back. */
        fun goBack() {
            forms.tap(R.id.payoutNevermindTextView)
            awaitFrames { getPaid.getPaidButton.takeIf { it.isShown } }
            frames()
            assertTrue(forms.findViewById<View>(R.id.contactInfoForm).isShown && forms.findViewById<View>(R.id.earningsReportButton).isShown)
            assertTrue(getPaid.getPaidButton.isShown && getPaid.getPaidButton.isEnabled && !link.isShown)
        }
        openConfirmation()
        goBack()
        // A payout the backend refuses (the bank account unlinked meanwhile): its dialog's OK, then the link.
        dana().remove("bank")
        openConfirmation()
        getPaid.confirmPayoutView.findViewById<View>(R.id.payoutConfirmButton).performClick()
        val dialog = awaitFrames { (flow.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as? DialogFragment)?.dialog as? androidx.appcompat.app.AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        frames()
        goBack()
        openConfirmation()
        assertEquals(paid, backend.state.payouts.size)
    }

    @Test
    fun aPhotoFromTheCameraIsUploadedAndShown() {
        giveCamera()
        val flow = openAccount()
        val account = flow.loadedAccount()
        val scene = account.expand()
        takePhoto(flow, { scene.findViewById(R.id.photoUploadImageView) }) { account.currentPhotoPath }
        awaitFrames { dana()["image"] }
        // The reloaded account's profile picture loads the uploaded photo from the backend.
        val photo = Fresco.newDraweeControllerBuilder().setUri(backend.url + "/v1api/Driver/GetImage/101").build()
        awaitFrames { account.accountExpandedScene.c.findViewById<SimpleDraweeView>(R.id.accountProfileImageView).controller?.takeIf { it.isSameImageRequest(photo) } }
        frames(2000)
    }

    @Test
    fun aRefusedPhotoOnTheOnboardingScreenShowsItsErrorDialog() {
        giveCamera()
        val flow = Robolectric.buildActivity(AccountFlowController::class.java, accountIntent()).also { started.add(it) }.setup().get()
        val screen = onBoarding(flow)
        takeARefusedPhoto(flow, { screen.findViewById(R.id.onBoardingPhotoButton) }) {
            (flow.supportFragmentManager.findFragmentById(android.R.id.content) as OnBoardingAccountFragment).currentPhotoPath
        }
        // The error told, Confirm still opens the account screen.
        screen.tap(R.id.onBoardingConfirmButton)
        flow.loadedAccount()
    }

    @Test
    fun aRefusedPhotoOnTheAccountScreenShowsItsErrorDialog() {
        giveCamera()
        val flow = openAccount()
        val account = flow.loadedAccount()
        val scene = account.expand()
        takeARefusedPhoto(flow, { scene.findViewById(R.id.photoUploadImageView) }) { account.currentPhotoPath }
        // The error told, the screen goes on: the camera button takes a photo that is uploaded.
        takePhoto(flow, { scene.findViewById(R.id.photoUploadImageView) }) { account.currentPhotoPath }
        awaitFrames { dana()["image"] }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theEarningsReportShowsItsTotalsAndAnotherWeek() {
        val flow = openAccount()
        flow.loadedAccount().expand().tap(R.id.earningsReportButton)
        val report = awaitFrames { flow.supportFragmentManager.findFragmentById(android.R.id.content) as? EarningsReportFragment }
        val total = awaitFrames { report.view?.findViewById<TextView>(R.id.deliveryTotalText)?.text?.toString()?.takeIf { it.startsWith("\$") && it != "\$0.00" } }
        assertTrue(total, total.startsWith("\$"))
        fun shown(total: String) = awaitFrames { (flow.supportFragmentManager.findFragmentById(android.R.id.content) as? EarningsReportFragment)?.view
            ?.takeIf { it.findViewById<TextView>(R.id.deliveryTotalText)?.text?.toString() == total } }
        fun View.dates() = findViewById<TextView>(R.id.deliveryDateTextView).text.toString()
        val thisWeek = report.requireView().dates()
        // Its arrows are seen on their buttons.
        for (id in listOf(R.id.previousImageButton, R.id.nextImageButton)) assertTrue(report.requireView().findViewById<View>(id).standsOutOnWhite() > 128)
        // Last week's report, loaded anew: its totals.
        report.requireView().tap(R.id.previousImageButton)
        val lastWeek = shown("\$39.25").dates()
        // Two weeks back, a tap on the dates clears the filter: this week's report again, under its dates; previous goes to last week.
        shown("\$39.25").tap(R.id.previousImageButton)
        shown("\$0.00").tap(R.id.deliveryDateTextView)
        assertEquals(thisWeek, shown(total).dates())
        shown(total).tap(R.id.previousImageButton)
        val last = shown("\$39.25")
        assertEquals(lastWeek, last.dates())
        // Once every week's loads have landed (each is loaded twice), last week's report is still the one shown.
        awaitFrames { apiIdle().takeIf { it } }
        assertEquals("\$39.25", last.findViewById<TextView>(R.id.deliveryTotalText).text.toString())
        // Next goes on to this week.
        last.tap(R.id.nextImageButton)
        assertEquals(thisWeek, shown(total).dates())
    }

    @Test
    fun theEarningsReportButtonIsHiddenOnlyWhileAFormIsOpen() {
        val flow = openAccount()
        val scene = flow.loadedAccount().expand()
        fun report() = flow.loadedAccount().accountExpandedScene.c.findViewById<View>(R.id.earningsReportButton)
        assertTrue(report().isShown)
        // The contact form opened, then closed unchanged.
        scene.tap(R.id.contactInfoActionButton)
        assertFalse(report().isShown)
        scene.tap(R.id.contactInfoActionButton)
        assertTrue(report().isShown)
        // The bank form opened, then saved.
        scene.tap(R.id.bankAccountActionButton)
        assertFalse(report().isShown)
        scene.fillBankAccount()
        scene.tap(R.id.bankAccountActionButton)
        awaitFrames { scene.findViewById<TextView>(R.id.bankAccountActionButton).text.takeIf { it == "Edit" } }
        awaitFrames { report().takeIf { it.isShown } }.performClick()
        awaitFrames { flow.supportFragmentManager.findFragmentById(android.R.id.content) as? EarningsReportFragment }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDepositsShowTheirMonthAndDates() {
        val flow = openAccount()
        flow.loadedAccount().expand().tap(R.id.payment_history_container)
        val history = awaitFrames { flow.supportFragmentManager.findFragmentById(android.R.id.content) as? DepositHistoryFragment }
        val list = awaitFrames { history.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        val items = (list.adapter as app.deposit.DepositHistoryAdapter).currentList
        // A header a month, newest first, also of a month before October (its number of one digit).
        assertEquals(DepositHistoryItem.DepositHeaderItem("NOVEMBER"), items.first())
        assertEquals(listOf("NOVEMBER", "SEPTEMBER"), items.filterIsInstance<DepositHistoryItem.DepositHeaderItem>().map { it.title })
        val payout = items.filterIsInstance<DepositHistoryItem.DepositPaymentItem>().first()
        assertTrue(payout.createdDate, payout.createdDate.startsWith("Nov 26, 2026"))
        assertEquals("\$42.5", payout.priceAmount)
        // The list's rows show them, once laid out: the month's header, the deposit's date and amount.
        awaitFrames { (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .flatMap { row -> row.allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList() }
            .takeIf { it.containsAll(listOf("NOVEMBER", payout.createdDate, "\$42.5", "SEPTEMBER")) } }
        // On a phone's screen the deposit's row shows its date and type beside its amount, none over another.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { list.findViewHolderForAdapterPosition(it)?.itemView?.takeIf { it.findViewById<View>(R.id.price_title) != null } }
        val screen = Rect(0, 0, row.rootView.width, row.rootView.height)
        val boxes = listOf(R.id.title, R.id.subtitle, R.id.price_title, R.id.arrow).map { id -> row.findViewById<View>(id).let { view ->
            assertTrue(view.resources.getResourceEntryName(id), view !is TextView || view.draws())
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            Rect(at[0], at[1], at[0] + view.width, at[1] + view.height).also { assertTrue("$it", screen.contains(it)) }
        } }
        for (i in boxes.indices) for (j in i + 1 until boxes.size) assertFalse("${boxes[i]} ${boxes[j]}", Rect.intersects(boxes[i], boxes[j]))
        // The date and the amount beside it read apart: a gap between them.
        assertTrue("${boxes[0]} ${boxes[2]}", boxes[2].left - boxes[0].right >= 8 * row.resources.displayMetrics.density)
        // The back arrow is seen on the white screen, and goes back to the account.
        history.requireView().findViewById<View>(R.id.arrow_button).apply { assertTrue("${standsOutOnWhite()}", standsOutOnWhite() > 128) }.tapDrawn()
        flow.loadedAccount()
    }

    /** How far what [this] draws stands out, on the white screen, from its own background there (the largest difference of a colour, 0 to 255). */
    private fun View.standsOutOnWhite(): Int {
        fun drawn(paint: (Canvas) -> Unit) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE); paint(Canvas(this)) }
        val all = drawn { draw(it) }
        val under = drawn { background?.draw(it) }
        return (0 until width * height).maxOf { i -> val a = all.getPixel(i % width, i / width); val b = under.getPixel(i % width, i / width)
            listOf(16, 8, 0).maxOf { abs((a shr it and 0xff) - (b shr it and 0xff)) } }
    }
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSavedVehicleIsShownAfterTheReload() {
        val flow = openAccount()
        val account = flow.loadedAccount()
        // The vehicles are on the account's main scene: back from the payouts to it.
        account.expand().tap(R.id.backButtonImageView)
        val form = awaitFrames { account.accountCollapsedScene.c.findViewById<AccountVehicleForm>(R.id.accountVehicleForm) }
        val edit = awaitFrames { (form.vehicleCarousel.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView as VehicleEditView? }
        edit.previewImage.performClick()
        frames()
        edit.showsField(R.id.vehicleMakeEditText, "Make")
        edit.showsField(R.id.vehicleModelEditText, "Model")
        edit.showsField(R.id.vehiclePlateEditText, "License plate")
        edit.makeEditText.setText("Toyota")
        edit.modelEditText.setText("Yaris")
        edit.plateEditText.setText("TEL-777")
        // The form's save control reads what it does, and is touched where the driver sees it.
        assertEquals("Done", edit.doneButton.text.toString())
        edit.doneButton.touchDrawn()
        awaitFrames { (dana()["profile"] as Map<*, *>)["vehicles"].let { it as List<*> }.map { it as Map<*, *> }.firstOrNull { it["licenseplatenumber"] == "TEL-777" } }
        // Reloaded, the account's vehicle form shows the saved vehicle.
        val shown = awaitFrames {
            val form2 = account.accountCollapsedScene.c.findViewById<AccountVehicleForm>(R.id.accountVehicleForm)
            ((form2?.vehicleCarousel?.getChildAt(0) as RecyclerView?)?.findViewHolderForAdapterPosition(0)?.itemView as VehicleEditView?)?.messageView?.text?.toString()
                ?.takeIf { it.contains("Toyota") }
        }
        assertTrue(shown, shown.contains("Yaris"))
    }

    @Test
    fun aNewPhoneIsSavedWithTheCodeSentToIt() {
        val flow = openAccount()
        val scene = flow.loadedAccount().expand()
        scene.tap(R.id.contactInfoActionButton)
        scene.type(R.id.mobileNumberEditText, "6155550199")
        scene.tap(R.id.contactInfoActionButton)
        val code = awaitFrames { backend.state.sentCode("101") }
        // The code is texted to the new phone.
        assertEquals("6155550199", dana()["pendingmobile"])
        // A wrong code first: the code form comes back with its error, still naming the phone; the phone stays as it was.
        val codeScreen = awaitFrames { (flow.supportFragmentManager.findFragmentById(android.R.id.content) as? CodeVerificationFragment)?.takeIf { it.view != null } }
        val sentTo = codeScreen.requireView().findViewById<TextView>(R.id.codeVerificationMessageTextView).text.toString()
        enterCode(codeScreen, if (code == "0000") "1111" else "0000")
        val again = awaitFrames { (flow.supportFragmentManager.findFragmentById(android.R.id.content) as? CodeVerificationFragment)?.takeIf { it !== codeScreen && it.view != null } }
        assertEquals(View.VISIBLE, again.requireView().findViewById<View>(R.id.codeVerificationErrorTextView).visibility)
        assertEquals(sentTo, again.requireView().findViewById<TextView>(R.id.codeVerificationMessageTextView).text.toString())
        assertEquals("5555550101", dana()["mobileno"])
        enterCode(again, backend.state.sentCode("101")!!)
        awaitFrames { dana()["mobileno"].takeIf { it == "6155550199" } }
        // Saved: its toast, and the account, reloaded, with the contact form collapsed that opens with the new phone.
        val account = awaitFrames { flow.loadedAccount().takeIf { it.viewModel.account?.driver?.mobileNo == "6155550199" } }
        assertTrue(toasted("Your phone number was updated.") == true)
        val contact = account.expand()
        assertEquals(ExpandState.COLLAPSED, contact.findViewById<ContactInformationForm>(R.id.contactInfoForm).formState)
        contact.tap(R.id.contactInfoActionButton)
        assertEquals("615-555-0199", contact.findViewById<TelvariaEditText>(R.id.mobileNumberEditText).text)
    }

    /** Whether a toast of the app's toast layout has shown [message]. */
    private fun toasted(message: String) = ShadowToast.showedCustomToast(message, R.id.toastMessage).takeIf { it }

    @Test
    fun aNewEmailAndPhoneAreSavedAfterTheCode() {
        val flow = openAccount()
        val scene = flow.loadedAccount().expand()
        scene.tap(R.id.contactInfoActionButton)
        scene.type(R.id.mobileNumberEditText, "6155550188")
        scene.type(R.id.emailAddressEditText, "dana.r@drivers.example")
        try {
            scene.tap(R.id.contactInfoActionButton)
            val code = awaitFrames { backend.state.sentCode("101") }
            enterCode(awaitFrames { flow.supportFragmentManager.findFragmentById(android.R.id.content) as? CodeVerificationFragment }, code)
            // The phone is verified, then the e-mail saved: the contact's toast, and the account reloaded with both.
            awaitFrames { dana()["email"].takeIf { it == "dana.r@drivers.example" } }
            assertEquals("6155550188", dana()["mobileno"])
            awaitFrames { toasted("Your contact details were updated.") }
            awaitFrames { flow.loadedAccount().takeIf { it.viewModel.account?.driver?.mobileNo == "6155550188" } }
        } finally {
            dana()["email"] = "dana@drivers.example"
        }
    }

    /** The AlertDialog of the account screen's message dialog: its positive button pressed. */
    private fun AccountFragment.confirm() {
        val dialog = awaitFrames { (childFragmentManager.findFragmentByTag("GenericDialogFragment") as? DialogFragment)?.dialog as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        frames()
    }

    @Test
    fun aChangedPasswordLogsInWithTheNewOne() {
        val flow = openAccount()
        flow.loadedAccount().expand().tap(R.id.changePasswordTextView)
        val screen = awaitFrames { (flow.supportFragmentManager.findFragmentById(android.R.id.content) as? ChangePasswordFragment)?.view }
        try {
            screen.type(R.id.currentPasswordEditText, "Secret123!")
            screen.type(R.id.newPasswordEditText, "Secret124!")
            screen.findViewById<View>(R.id.resetPasswordPrimaryButton).findViewById<View>(R.id.button).tapDrawn()
            awaitFrames { dana()["password"].takeIf { it == "Secret124!" } }
            // Confirmed with its toast, back on the account, and logged in again with the new password.
            assertTrue(flow.loadedAccount().requireView().isShown)
            assertTrue(ShadowToast.showedCustomToast("Password changed", R.id.toastTitle))
            assertTrue(AppProxy.instance.accountManager.tokenInfo != null)
        } finally {
            dana()["password"] = "Secret123!"
        }
    }

    @Test
    fun aWrongCurrentPasswordIsToldOnTheFormAndAServerErrorInItsDialog() {
        val flow = openAccount()
        flow.loadedAccount().expand().tap(R.id.changePasswordTextView)
        fun form() = (flow.supportFragmentManager.findFragmentById(android.R.id.content) as? ChangePasswordFragment)?.view
        val screen = awaitFrames { form() }
        screen.type(R.id.currentPasswordEditText, "Wrong123!")
        screen.type(R.id.newPasswordEditText, "Secret124!")
        screen.press(R.id.resetPasswordPrimaryButton)
        // The form again, with the backend's words and what was typed, and no dialog.
        val again = awaitFrames { form()?.takeIf { it != screen && it.findViewById<TextView>(R.id.changePasswordErrorTextView).isShown } }
        assertEquals("The current password is not correct.", again.findViewById<TextView>(R.id.changePasswordErrorTextView).text.toString())
        assertEquals("Wrong123!", again.findViewById<TelvariaEditText>(R.id.currentPasswordEditText).getText())
        assertEquals("Secret124!", again.findViewById<TelvariaEditText>(R.id.newPasswordEditText).getText())
        assertEquals(null, flow.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG))
        // Another refusal (the backend does not find the driver) still shows its dialog.
        val dana = dana().apply { this["id"] = "gone" }
        try {
            again.press(R.id.resetPasswordPrimaryButton)
            val dialog = awaitFrames { (flow.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as? DialogFragment)?.dialog }
            assertTrue(dialog.window!!.decorView.allViews.any { it is TextView && it.text.startsWith("Something went wrong") })
        } finally {
            dana["id"] = "101"
        }
        assertEquals("Secret123!", dana()["password"])
    }

    @Test
    fun theToolbarArrowGoesBackToTheAccountAsTheBackKeyDoes() {
        val flow = openAccount()
        flow.loadedAccount().expand().tap(R.id.changePasswordTextView)
        val screen = awaitFrames { (flow.supportFragmentManager.findFragmentById(android.R.id.content) as? ChangePasswordFragment)?.view }
        // The toolbar's navigation arrow.
        screen.findViewById<ViewGroup>(R.id.toolbar).allViews.first { it is ImageButton }.performClick()
        // The account screen again, in the flow still running.
        assertTrue(flow.loadedAccount().requireView().isShown)
        assertFalse(flow.isFinishing)
    }

    @Test
    fun logOutBringsTheDriverBackToLogin() {
        val flow = openAccount()
        val account = flow.loadedAccount()
        account.expand().tap(R.id.logoutTextView)
        account.confirm()
        awaitFrames { AppProxy.instance.accountManager.isLoggedIn.value?.takeIf { !it } }
        // The host hands the ended account flow's result to the dashboard, which starts the login flow.
        val dashboard = started.first().get() as DashboardFlowController
        awaitFrames { flow.isFinishing.takeIf { it } }
        shadowOf(dashboard).receiveResult(flow.intent, shadowOf(flow).resultCode, shadowOf(flow).resultIntent)
        val intent = awaitFrames { shadowOf(dashboard).nextStartedActivity }
        assertEquals(LoginFlowController::class.java.name, intent.component!!.className)
        val login = Robolectric.buildActivity(LoginFlowController::class.java, intent).also { started.add(it) }.setup().get()
        awaitFrames { login.supportFragmentManager.findFragmentById(android.R.id.content) as? LoginFragment }
    }

    @Test
    fun theDeletedAccountIsClosed() {
        val account = openAccount().loadedAccount()
        account.expand().tap(R.id.deleteAccountTextView)
        try {
            // Asked twice.
            account.confirm()
            account.confirm()
            awaitFrames { dana()["closed"] }
        } finally {
            dana().remove("closed")
        }
    }

    @Test
    fun theAccountHelpOpensItsPagesAndTheirLinks() {
        // The help's links are Remote Config's (its stand-in's seed).
        val flow = openAccount()
        val scene = flow.loadedAccount().expand()
        // The link the driver sees (the expansion swaps the help link for its stub) shows its word and is tapped.
        val link = listOf(R.id.helpLinkTextView, R.id.stubHelpLinkTextView).map { scene.findViewById<TextView>(it) }.single { it.isShown }
        assertEquals("Help", link.text.toString())
        assertTrue(link.width > 0)
        link.performClick()
        val intent = awaitFrames { shadowOf(flow).nextStartedActivityForResult }.intent
        val help = Robolectric.buildActivity(HelpAccountFlowController::class.java, intent).also { started.add(it) }.setup().get()
        val article = awaitFrames { help.supportFragmentManager.fragments.filterIsInstance<HelpAccountFragment>().firstOrNull()?.view?.findViewById<TextView>(R.id.helpKnowMoreTitle) }
        assertEquals("Changing your email", article.text.toString())
        article.performClick()
        val opened = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://help.example/email", opened.dataString)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun backFromTheHelpOfTheCollapsedCardAsAPhoneDrawsIt() {
        // Dana links her bank account (the account then stays on its collapsed card after a reload), and the expanded card's
        // back arrow collapses it: the collapsed card, her vehicle's form below it.
        val flow = openAccount()
        flow.getPaidWithBank()
        flow.loadedAccount().accountExpandedScene.c.tap(R.id.backButtonImageView)
        val root = flow.loadedAccount().accountCollapsedScene.c
        awaitFrames { root.findViewById<View>(R.id.vehicleTypeSpinner)?.takeIf { it.draws() } }
        root.findViewById<View>(R.id.helpLinkTextView).tapDrawn()
        val intent = awaitFrames { shadowOf(flow).nextStartedActivityForResult }.intent
        val help = Robolectric.buildActivity(HelpAccountFlowController::class.java, intent).also { started.add(it) }.setup().get()
        awaitFrames { help.supportFragmentManager.fragments.filterIsInstance<HelpAccountFragment>().firstOrNull()?.view?.findViewById<View>(R.id.backButtonImageView) }.tapDrawn()
        // The help ends, and its result goes back to the account flow, which enters the collapsed card anew.
        awaitFrames { help.takeIf { it.isFinishing } }
        val card = root.findViewById<View>(R.id.profileCardView)
        shadowOf(flow).receiveResult(intent, shadowOf(help).resultCode, shadowOf(help).resultIntent)
        val reloaded = awaitFrames { root.findViewById<View>(R.id.profileCardView)?.takeIf { it !== card } }
        frames()
        reloaded.tapDrawn()
        awaitFrames { root.findViewById<View>(R.id.contactInfoForm)?.takeIf { it.isShown } }
    }

    @Test
    fun aBarOfTheReportShowsItsDayAndItsPromotion() {
        val flow = openAccount()
        flow.loadedAccount().expand().tap(R.id.earningsReportButton)
        // Last week's report: its Wednesday brought a promotion.
        awaitFrames { flow.supportFragmentManager.findFragmentById(android.R.id.content) as? EarningsReportFragment }.requireView().tap(R.id.previousImageButton)
        val report = awaitFrames { (flow.supportFragmentManager.findFragmentById(android.R.id.content) as? EarningsReportFragment)
            ?.takeIf { it.view?.findViewById<TextView>(R.id.deliveryTotalText)?.text?.toString() == "\$39.25" } }
        val chart = awaitFrames { report.requireView().findViewById<View>(R.id.earningsChart).takeIf { it.width > 0 && it.height > 0 } }
        // The host draws the frame: the chart lays its bars out as it draws them.
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        // A tap on Wednesday's bar, the third of seven.
        val x = chart.width * 2.5f / 7
        val y = chart.height / 2f
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        frames()
        assertEquals(2, report.viewModel.selectedIndexLiveData.value)
        val promotion = awaitFrames { report.requireView().findViewById<ViewGroup>(R.id.headerPromotionsLayout)?.takeIf { it.childCount > 0 }?.getChildAt(0) as TextView? }
        assertTrue(promotion.text.toString(), promotion.text.startsWith("Lunch rush guarantee"))
        promotion.performClick()
        // The promotion's breakdown: its one delivery, the pay it guaranteed and the base pay.
        val breakdown = awaitFrames { report.childFragmentManager.findFragmentByTag("GuaranteedPromoBottomSheetDialogFragment")?.view }
        assertEquals("1", breakdown.findViewById<TextView>(R.id.tvOrdersValue).text.toString())
        assertEquals("\$14", breakdown.findViewById<TextView>(R.id.tvGuaranteedPayValue).text.toString())
        // Its base pay: the delivery's own amount, without the promotion's $2.
        assertEquals("\$12.00", breakdown.findViewById<TextView>(R.id.tvBasePayValue).text.toString())
    }

    @Test
    fun aNewEmailIsSaved() {
        val scene = openAccount().loadedAccount().expand()
        scene.tap(R.id.contactInfoActionButton)
        scene.showsField(R.id.mobileNumberEditText, "Mobile number", InputType.TYPE_CLASS_PHONE)
        scene.showsField(R.id.emailAddressEditText, "Email")
        scene.type(R.id.emailAddressEditText, "dana.reyes@drivers.example")
        try {
            scene.tap(R.id.contactInfoActionButton)
            awaitFrames { dana()["email"].takeIf { it == "dana.reyes@drivers.example" } }
            // Saved, the contact form closes.
            awaitFrames { scene.findViewById<ContactInformationForm>(R.id.contactInfoForm).formState.takeIf { it == ExpandState.COLLAPSED } }
        } finally {
            dana()["email"] = "dana@drivers.example"
        }
    }

    @Test
    fun theBankFormHoldsBackARoutingNumberOfOtherThanNineDigits() {
        val scene = openAccount().loadedAccount().expand()
        scene.tap(R.id.bankAccountActionButton)
        scene.showsField(R.id.bankAccountNameEditText, "Account holder name")
        scene.showsField(R.id.bankAccountRoutingEditText, "Routing number", InputType.TYPE_CLASS_NUMBER)
        scene.showsField(R.id.bankAccountNumberEditText, "Account number", InputType.TYPE_CLASS_NUMBER)
        scene.type(R.id.bankAccountNameEditText, "Dana Reyes")
        scene.type(R.id.bankAccountNumberEditText, "000123456789")
        scene.type(R.id.bankAccountRoutingEditText, "1100")
        assertFalse(scene.findViewById<View>(R.id.bankAccountActionButton).isEnabled)
        // The refused routing number is marked on its own field, which keeps its own label (not the e-mail's error).
        scene.showsField(R.id.bankAccountRoutingEditText, "Routing number")
        assertTrue(scene.findViewById<TelvariaEditText>(R.id.bankAccountRoutingEditText).findViewById<View>(R.id.validationIcon).isShown)
        scene.type(R.id.bankAccountRoutingEditText, "110000000")
        assertTrue(scene.findViewById<View>(R.id.bankAccountActionButton).isEnabled)
    }

    @Test
    fun theEarningsHelpOpensFromTheReport() {
        val flow = openAccount()
        flow.loadedAccount().expand().tap(R.id.earningsReportButton)
        awaitFrames { (flow.supportFragmentManager.findFragmentById(android.R.id.content) as? EarningsReportFragment)?.view }.tap(R.id.helpLinkTextView)
        val intent = awaitFrames { shadowOf(flow).nextStartedActivityForResult }.intent
        assertEquals(HelpEarningsFlowController::class.java.name, intent.component!!.className)
    }

    @Test
    fun theOnboardingScreensPhotoIsUploaded() {
        giveCamera()
        val flow = Robolectric.buildActivity(AccountFlowController::class.java, accountIntent()).also { started.add(it) }.setup().get()
        val screen = onBoarding(flow)
        takePhoto(flow, { screen.findViewById(R.id.onBoardingPhotoButton) }) { (flow.supportFragmentManager.findFragmentById(android.R.id.content) as OnBoardingAccountFragment).currentPhotoPath }
        awaitFrames { dana()["image"] }
    }

    /**
     * An onboarding form as a phone shows it: each field the hint of what it takes ([hints]), its [button] the [word], and
     * the fields, [others] and the button on the screen, none over another.
     */
    private fun View.standsOneUnderAnother(hints: Map<Int, String>, button: Int, word: String, vararg others: Int) {
        hints.forEach { (id, hint) -> assertEquals(hint, findViewById<TelvariaEditText>(id).binding.thirdView.hint?.toString()) }
        val label = findViewById<View>(button).findViewById<TextView>(R.id.button)
        assertEquals(word, label.text.toString())
        val screen = Rect(0, 0, rootView.width, rootView.height)
        val boxes = (hints.keys + others.toList()).map { findViewById<View>(it) }.plus(label).map { view ->
            assertTrue(resources.getResourceEntryName(view.id), view.isShown && view.width > 0 && view.height > 0)
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            Rect(at[0], at[1], at[0] + view.width, at[1] + view.height).also { assertTrue("$it", screen.contains(it)) }
        }
        for (i in boxes.indices) for (j in i + 1 until boxes.size) assertFalse("${boxes[i]} ${boxes[j]}", Rect.intersects(boxes[i], boxes[j]))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOnboardingVehicleFormStandsOneUnderAnotherAndItsNextSavesTheVehicle() {
        val flow = Robolectric.buildActivity(AccountFlowController::class.java, accountIntent()).also { started.add(it) }.setup().get()
        val screen = onBoarding(flow)
        awaitFrames { screen.findViewById<TelvariaEditText>(R.id.vehicleMakeEditText).text.takeIf { it == "Honda" } }
        screen.type(R.id.vehicleModelEditText, "Jazz")
        screen.standsOneUnderAnother(mapOf(R.id.vehicleMakeEditText to "Make", R.id.vehicleModelEditText to "Model", R.id.vehiclePlateEditText to "License plate"),
            R.id.editVehicleNextButton, "Next", R.id.vehicleTypeSpinner, R.id.vehicleColorSpinner)
        screen.findViewById<View>(R.id.editVehicleNextButton).findViewById<View>(R.id.button).tapDrawn()
        awaitFrames { (dana()["profile"] as Map<*, *>)["vehicles"].let { it as List<*> }.map { it as Map<*, *> }.firstOrNull { it["model"] == "Jazz" } }
        awaitFrames { screen.findViewById<View>(R.id.accountDebitForm).takeIf { it.isShown } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStripeAccountLinkedOnTheOnboardingScreenEndsTheOnboardingCard() {
        val intent = accountIntent()
        val flow = Robolectric.buildActivity(AccountFlowController::class.java, intent).also { started.add(it) }.setup().get()
        val screen = onBoarding(flow)
        // Her vehicle as it is, then her payout details.
        screen.press(R.id.editVehicleNextButton)
        awaitFrames { screen.findViewById<View>(R.id.accountDebitForm).takeIf { it.visibility == View.VISIBLE } }
        screen.type(R.id.dateOfBirthEditText, "04/15/1990")
        screen.type(R.id.socialSecurityEditText, "123-45-6789")
        screen.type(R.id.streetAddressEditText, "1 Broadway")
        screen.type(R.id.cityEditText, "Nashville")
        screen.type(R.id.stateEditText, "TN")
        screen.type(R.id.postalCodeEditText, "37203")
        frames()
        screen.standsOneUnderAnother(mapOf(R.id.streetAddressEditText to "Street address", R.id.cityEditText to "City", R.id.stateEditText to "State",
            R.id.postalCodeEditText to "Postal code", R.id.dateOfBirthEditText to "Date of birth (mm/dd/yyyy)", R.id.socialSecurityEditText to "Social security number"),
            R.id.editBankingDoneButton, "Done")
        // The numbers are typed on the number pad.
        for (id in listOf(R.id.postalCodeEditText, R.id.dateOfBirthEditText, R.id.socialSecurityEditText))
            assertEquals(InputType.TYPE_CLASS_NUMBER, screen.findViewById<TelvariaEditText>(id).editText.inputType and InputType.TYPE_MASK_CLASS)
        screen.findViewById<View>(R.id.editBankingDoneButton).findViewById<View>(R.id.button).tapDrawn()
        val linked = awaitFrames { dana()["stripeAccount"]?.toString() }
        assertTrue(linked, linked.startsWith("acct_"))
        // Confirmed, the account; back from it, the dashboard left open reloads without the onboarding card.
        screen.findViewById<View>(R.id.onBoardingConfirmButton).performClick()
        flow.loadedAccount()
        flow.onBackPressed()
        awaitFrames { flow.isFinishing.takeIf { it } }
        val dashboard = started.first().get() as DashboardFlowController
        shadowOf(dashboard).receiveResult(intent, shadowOf(flow).resultCode, shadowOf(flow).resultIntent)
        val home = dashboard.supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().single()
        awaitFrames { home.onBoardingSheetBehavior.state.takeIf { it == BottomSheetBehavior.STATE_HIDDEN } }
    }

    /** Digits typed into the field [id] come out as [shown], ending in its separator; selected whole and deleted, it is empty. */
    private fun View.clearsAtOnce(id: Int, digits: String, shown: String) {
        type(id, digits)
        val field = findViewById<TelvariaEditText>(id).editText
        assertEquals(shown, field.text.toString())
        field.selectAll()
        field.text!!.delete(field.selectionStart, field.selectionEnd)
        frames()
        assertEquals("", field.text.toString())
        assertTrue(field.isShown)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDateOfBirthSsnAndCardExpiryEndingInTheirSeparatorAreClearedAtOnce() {
        val flow = Robolectric.buildActivity(AccountFlowController::class.java, accountIntent()).also { started.add(it) }.setup().get()
        val screen = onBoarding(flow)
        screen.press(R.id.editVehicleNextButton)
        awaitFrames { screen.findViewById<View>(R.id.accountDebitForm).takeIf { it.visibility == View.VISIBLE } }
        screen.clearsAtOnce(R.id.dateOfBirthEditText, "12", "12/")
        screen.clearsAtOnce(R.id.socialSecurityEditText, "123", "123-")
        // Confirmed, the account: its debit card form, opened, takes the same for the card's expiry.
        screen.findViewById<View>(R.id.onBoardingConfirmButton).performClick()
        val scene = flow.loadedAccount().expand()
        awaitFrames { scene.findViewById<View>(R.id.debitCardActionButton).takeIf { it.isEnabled } }
        scene.tap(R.id.debitCardActionButton)
        scene.clearsAtOnce(R.id.debitCardYearEditText, "12", "12/")
        assertFalse(scene.findViewById<View>(R.id.debitCardActionButton).isEnabled)
    }

    @Test
    fun theOnboardingCardCoversTheStatusSheetBelowIt() {
        val dashboard = dashboardWithOnboardingCard()
        assertEquals(PixelFormat.OPAQUE, dashboard.findViewById<View>(R.id.onBoardingCard).background?.opacity)
    }

    /** The dashboard from the start: Dana has no Stripe account yet, and it shows her the onboarding card. */
    private fun dashboardWithOnboardingCard(): DashboardFlowController {
        val dashboard = startFromSplash().also { started.add(it) }.get()
        awaitFrames { dashboard.supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().singleOrNull()
            ?.onBoardingSheetBehavior?.state?.takeIf { it != BottomSheetBehavior.STATE_HIDDEN } }
        return dashboard
    }

    /** The account flow as the onboarding card's Get started starts it from the dashboard. */
    private fun accountIntent(): Intent {
        val dashboard = dashboardWithOnboardingCard()
        val card = dashboard.findViewById<View>(R.id.onBoardingCard).findViewById<View>(R.id.content_view)
        awaitFrames { clickable(card, "Get started") }.config[SemanticsActions.OnClick].action!!.invoke()
        return awaitFrames { shadowOf(dashboard).nextStartedActivityForResult }.intent
            .also { assertEquals(AccountFlowController::class.java.name, it.component!!.className) }
    }

    @Test
    fun theExpandedCardsNameBalanceAndCameraDoNotOverlapAndStayOnScreen() {
        val scene = openAccount().loadedAccount().expand()
        val camera = awaitFrames { scene.findViewById<View>(R.id.photoUploadImageView).takeIf { it.isShown } }
        val screen = Rect(0, 0, scene.rootView.width, scene.rootView.height)
        val boxes = listOf(scene.findViewById(R.id.accountDriverName), scene.findViewById(R.id.accountDriverBalanceAvailable), camera).map { view ->
            assertTrue(view.draws())
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            Rect(at[0], at[1], at[0] + view.width, at[1] + view.height).also { assertTrue("$it", screen.contains(it)) }
        }
        for (i in boxes.indices) for (j in i + 1 until boxes.size) assertFalse("${boxes[i]} ${boxes[j]}", Rect.intersects(boxes[i], boxes[j]))
    }

    @Test
    fun bothAccountCardsOpenTheSupportChatAndGoBack() {
        val flow = openAccount()
        val account = flow.loadedAccount()
        fun chatOpens(card: View) {
            card.tap(R.id.contactSupportImageView)
            assertEquals(ConversationsActivity::class.java.name, shadowOf(flow).nextStartedActivity.component!!.className)
        }
        val expanded = account.expand()
        chatOpens(expanded)
        // Back: the expanded card collapses; the collapsed card's back closes the account screen.
        expanded.tap(R.id.backButtonImageView)
        val collapsed = awaitFrames { account.accountCollapsedScene.c.takeIf { it.findViewById<View>(R.id.accountVehicleForm)?.isShown == true } }
        chatOpens(collapsed)
        collapsed.tap(R.id.backButtonImageView)
        awaitFrames { flow.isFinishing.takeIf { it } }
    }

    @Test
    fun theGetPaidButtonShowsItsIconDisabledAndAfterAPayoutMethodIsSavedAgain() {
        val flow = openAccount()
        // No balance to pay yet: the disabled button shows only its icon.
        assertTrue(flow.loadedAccount().expand().findViewById<GetPaidView>(R.id.getPaidView).getPaidButton.draws())
        // A bank account, then a debit card: the button, enabled again, opens the confirmation.
        flow.getPaidWithBank()
        flow.loadedAccount().accountExpandedScene.c.linkDebitCard()
        val getPaid = awaitFrames { flow.loadedAccount().accountExpandedScene.c.findViewById<GetPaidView>(R.id.getPaidView)?.takeIf { it.getPaidButton.isEnabled && apiIdle() } }
        getPaid.getPaidButton.tapDrawn()
        awaitFrames { getPaid.confirmPayoutView.findViewById<View>(R.id.payoutConfirmButton).takeIf { it.isShown } }
    }
}

/** Job 39 from the start: a guaranteed promotion on the dashboard, its details opened and closed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class AccountFromStartPromotionTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The shared seed has no promotions (a promotion drawn on every dashboard would change the other tests' frames).
            backend = startStubBackend(File.createTempFile("backend-seed", ".json").apply {
                deleteOnExit()
                writeText(File("stubs/backend-seed.json").readText().replace("\"promotions\": []", AccountFromStartTest.PROMOTIONS))
            })
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val started = mutableListOf<ActivityController<*>>()

    @After
    fun forgetClient() {
        started.forEach { it.pause().stop().destroy() }
        forgetApiClient()
    }

    private fun frames(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGuaranteedPromotionsDetailsOpenAndClose() {
        logInAsDana()
        val dashboard = startFromSplash().also { started.add(it) }.get()
        val fragment = dashboard.supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().single()
        resumeComposeFrames()
        val details = awaitFrames { clickable(fragment.requireView().findViewById(R.id.driverStatusContainer), "details") }
        details.config[SemanticsActions.OnClick].action!!.invoke()
        frames()
        val sheet = fragment.requireView().findViewById<GuaranteedDetailsView>(R.id.guaranteedDetailView)
        awaitFrames { fragment.guaranteedPromotionBottomSheetBehavior.state.takeIf { it == BottomSheetBehavior.STATE_EXPANDED } }
        assertEquals("Downtown Nashville", sheet.findViewById<TextView>(R.id.titleText).text.toString())
        // The terms are Remote Config's template (its stand-in's seed), filled with the promotion's figures.
        assertTrue(sheet.findViewById<TextView>(R.id.ctaText).text.toString().startsWith("Complete at least"))
        // Seen over the onboarding card of Dana, not set up.
        assertTrue(fragment.binding.onBoardingCard.isShown)
        assertTrue(sheet.findViewById<View>(R.id.titleText).drawsOnTop())
        sheet.findViewById<View>(R.id.backButton).touchDrawn()
        awaitFrames { fragment.guaranteedPromotionBottomSheetBehavior.state.takeIf { it == BottomSheetBehavior.STATE_HIDDEN } }
    }
}

/** The clickable Compose node in [view] whose text holds [text]. */
private fun clickable(view: View, text: String): SemanticsNode? {
    val root = (view as ViewGroup).getChildAt(0) as? RootForTest ?: return null
    return root.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { node ->
        SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text, ignoreCase = true) }
    }
}
