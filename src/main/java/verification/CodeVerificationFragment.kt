/*
 * Inflates the code screen, wires its passcode cells and resend link, and mirrors the latest flow
 * input into the message and error views. The input can arrive before or after the view exists, so
 * it is kept and shown again in onViewCreated.
 */
package verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.flow.MultifactorContext
import app.mfa.MfaViewResult
import app.ui.forms.PasscodeCompletionListener
import app.util.paintUnderlineText
import com.elvivan.flowkit.android.FlowFragment
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.PasscodeViewGroup

/**
 * The one-time code screen. Its input says where the code went and the error of the last try; it
 * resolves with the typed code once all cells are filled, or with Resend for a new code.
 */
class CodeVerificationFragment : FlowFragment<MultifactorContext, MfaViewResult>(), PasscodeCompletionListener {

    private var passcodeViewGroup: PasscodeViewGroup? = null
    private var messageTextView: TextView? = null
    private var errorTextView: TextView? = null
    /**
     * The last input received. It outlives the view, so onViewCreated can show it again after the
     * view is recreated.
     */
    private var context: MultifactorContext? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_code_verification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        passcodeViewGroup = view.findViewById<PasscodeViewGroup>(R.id.passcodeViewGroup).also {
            it.passcodeCompletionListener = this
        }
        messageTextView = view.findViewById(R.id.codeVerificationMessageTextView)
        errorTextView = view.findViewById(R.id.codeVerificationErrorTextView)
        view.findViewById<TextView>(R.id.resendCodeTextView).apply {
            paintUnderlineText()
            setOnClickListener { resolve(MfaViewResult.Resend) }
        }
        context?.let { show(it) }
    }

    /**
     * The views are cleared before the superclass call, so nothing holds them after the view is
     * destroyed. Until a new view exists, show updates nothing and onPasscodeComplete resolves
     * nothing.
     */
    override fun onDestroyView() {
        passcodeViewGroup = null
        messageTextView = null
        errorTextView = null
        super.onDestroyView()
    }

    override fun onInputAttached(input: MultifactorContext) {
        context = input
        show(input)
    }

    override fun onPasscodeComplete() {
        passcodeViewGroup?.let { resolve(MfaViewResult.Submit(it.code)) }
    }

    private fun show(input: MultifactorContext) {
        // Uses the phone if present, otherwise the email, otherwise an empty string; with a null
        // phone and an email set, the email is shown. Only the error's visibility changes here,
        // not its text.
        messageTextView?.text = getString(R.string.code_verification_message, input.phone ?: input.email ?: "")
        errorTextView?.visibility = if (input.err != null) View.VISIBLE else View.GONE
    }
}
