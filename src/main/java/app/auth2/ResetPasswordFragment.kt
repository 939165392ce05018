/*
 * Reset-password screen in a flow: it inflates the form, underlines a help link and resolves with
 * SubmitNewPassword from the form's text callback. The help link and the toolbar back arrow each
 * get a FlowBackClickListener, with indices 0 and 1. The ResetPasswordContext input is not used.
 */
package app.auth2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.flow.ResetPasswordContext
import app.ui.forms.OnFieldTextListener
import app.util.paintUnderlineText
import com.elvivan.flowkit.android.FlowFragment
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.ResetPasswordView

class ResetPasswordFragment : FlowFragment<ResetPasswordContext, ResetPasswordResult>(), OnFieldTextListener {

  private lateinit var resetPasswordView: ResetPasswordView
  private lateinit var resetPasswordHelpLink: TextView

  override fun onTextChanged(newPassword: String) {
    // Resolves on every onTextChanged call the form makes and passes the text as given, even when
    // it is empty.
    resolve(ResetPasswordResult.SubmitNewPassword(password = newPassword))
  }

  /*
   * FlowFragment impl.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val view: View = inflater.inflate(R.layout.fragment_reset_password, container, /* attachToRoot= */ false)
    // These lateinit fields are read in onViewCreated, so this lookup must happen first.
    resetPasswordView = view.findViewById(R.id.resetPasswordView)
    resetPasswordHelpLink = view.findViewById(R.id.resetPasswordHelpLink)

    return view
  }

  override fun onInputAttached(input: ResetPasswordContext) {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // underline our text.
    resetPasswordHelpLink.paintUnderlineText()
    resetPasswordHelpLink.setOnClickListener(FlowBackClickListener(this, 0))

    // set our form.
    resetPasswordView.setListener(this)

    view.findViewById<Toolbar>(R.id.toolbar).apply {
      setNavigationIcon(R.drawable.telvaria_back_arrow)
      setNavigationOnClickListener(FlowBackClickListener(this@ResetPasswordFragment, 1))
    }
  }

  companion object{
    const val INITIAL_STATE = 0
  }

}
