/*
 * Forgot-password screen in a flow: it inflates its layout, underlines two text links and reports
 * user actions back to the flow. A submitted email resolves the fragment with SubmitEmail. The two
 * links and the toolbar back arrow each get a FlowNavigationClickListener, with indices 0, 1 and
 * 2. onCreateView must run before onViewCreated, because the lateinit views are assigned there.
 */
package app.auth2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.forms.OnSubmitListener
import app.util.paintUnderlineText
import com.elvivan.flowkit.android.FlowFragment
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.ForgotPasswordView

class ForgotPasswordFragment : FlowFragment<Unit, ForgotPasswordResult>(), OnSubmitListener {

  /*
   * sink interface.
   */
  override fun onSubmit(email: String) {
    // Hands the email to the flow as given; nothing here checks for empty input.
    resolve(ForgotPasswordResult.SubmitEmail(email = email))
  }

  private lateinit var forgotPasswordView: ForgotPasswordView
  private lateinit var contactTelvariaTextView: TextView
  private lateinit var signUpToDriveTextView: TextView

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val view: View =
      inflater.inflate(R.layout.fragment_forgot_password, container, /* attachToRoot= */ false)
    forgotPasswordView = view.findViewById(R.id.forgotPasswordView)
    contactTelvariaTextView = view.findViewById(R.id.contactTelvariaTextView)
    signUpToDriveTextView = view.findViewById(R.id.signUpToDriveTextView)
    signUpToDriveTextView.paintUnderlineText()
    contactTelvariaTextView.paintUnderlineText()

    return view
  }

  /**
   * The input type is Unit, so there is nothing to store.
   */
  override fun onInputAttached(input: Unit) {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Registering this fragment is what lets the form's submit reach onSubmit.
    forgotPasswordView.setListener(this)
    signUpToDriveTextView.setOnClickListener(FlowNavigationClickListener(this, 0))
    contactTelvariaTextView.setOnClickListener(FlowNavigationClickListener(this, 1))

    view.findViewById<Toolbar>(R.id.toolbar).apply {
      setNavigationIcon(R.drawable.telvaria_back_arrow)
      setNavigationOnClickListener(FlowNavigationClickListener(this@ForgotPasswordFragment, 2))
    }
  }

  companion object{
    const val INITIAL_STATE = 0

  }
}
