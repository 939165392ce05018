/*
 * Shows the change-password form inside an account flow and returns what the user types as a
 * ChangePasswordResult. The flow's input context is posted to the view model's live data. That
 * live data feeds the error text and a DispatchingObserver. The credentials listener reads the
 * email back from the same live data when the user submits. The binding exists only between
 * onCreateView and onDestroyView, so nothing may use it outside that window.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.elvivan.logging.Logger
import com.elvivan.logging.analytics.firebase.AnalyticsEvent
import app.analytics.NamedAnalyticsEvent
import com.telvaria.app.mobile.prod.BuildConfig
import com.telvaria.app.mobile.prod.R
import com.telvaria.app.mobile.prod.databinding.FragmentChangePasswordBinding
import account.forms.FormViewModel
import app.flow.ChangePasswordContext
import app.fragment.FlowFragment
import com.elvivan.flowkit.android.DispatchingObserver
import app.ui.forms.OnCredentialsListener
import com.telvaria.live.account.AccountFlowController
import extensions.applyUnderlineTextStyle

class ChangePasswordFragment : FlowFragment<ChangePasswordContext, ChangePasswordResult>() {

    /** The account flow that shows this screen; null while the fragment is detached. */
    private val flowController get() = activity as? AccountFlowController

    private val viewModel by viewModels<FormViewModel>()

    /** Read from Java as a field (the help link's click, EndIconClickListener). */
    @JvmField
    val logger = lazy { Logger("ChangePasswordFragment") }

    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view, holds no reference to the destroyed
        // view.
        _binding = null
    }

    override fun onInputAttached(input: ChangePasswordContext) {
        // Uses postValue rather than setValue, so it may be called from any thread and observers
        // receive the context later on the main thread.
        viewModel.stateLiveData.postValue(input)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.changePasswordHelpLink.apply {
            applyUnderlineTextStyle()
            // Does nothing when the hosting activity is not an AccountFlowController.
            setOnClickListener { flowController?.openWebURL(BuildConfig.FORGOT_PASSWORD_URL.toUri()) }
        }

        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.telvaria_back_arrow)
            setNavigationOnClickListener {
                flowController?.doBack()
            }
        }

        binding.changePasswordView.setListener(listener)

        // Both observers are tied to viewLifecycleOwner, so they stop with the view and are not
        // doubled when the view is recreated.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::onStateChanged)
        // A refused password's feedback: the error shown, and a wrong current password's typed
        // passwords back in their fields.
        viewModel.stateLiveData.observe(viewLifecycleOwner, DispatchingObserver(this, 5))

    }

    private fun onStateChanged(value: ChangePasswordContext?) {

        // A null context or null err clears the error text.
        binding.changePasswordErrorTextView.text = value?.err?.message

    }



    private val listener = object : OnCredentialsListener { override fun onCredentials(
        currentPassword: String,
        newPassword: String, ) {

        // A context that has not arrived yet gives an empty email, so submitting always resolves a
        // result.
        val email = viewModel.stateLiveData.value?.email ?: ""

        resolve(ChangePasswordResult(email, currentPassword, newPassword))
    } }

    /** The event of a tap on the screen's help link. */
    object TitleFactory : () -> AnalyticsEvent {
        override fun invoke(): AnalyticsEvent = NamedAnalyticsEvent.HelpEvent("Change Password")
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
