/*
 * Login screen in a flow: it takes the previous login error as input, shows the form and resolves
 * with a LoginRequest when the form reports credentials. An InvalidLoginAttempt input clears the
 * form fields, whether it arrives before or after the view exists. The text links and the debug
 * container get SettingsClickListener instances with indices 0 to 3. EnvironmentSelector saves a
 * chosen environment to shared preferences and then restarts the process.
 */
package app.auth2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.forms.MessageSink
import app.util.paintUnderlineText
import com.elvivan.flowkit.android.FlowFragment
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.api.manager.TelvariaEnvironments
import com.telvaria.live.app.AppProxy
import com.telvaria.live.util.ProcessPhoenix
import ui.binding.LoginFormBinding

class LoginFragment : FlowFragment<Throwable?, LoginResult>(), MessageSink {

  override fun showMessage(email: String, password: String) {
    // The form's email becomes the request's username.
    resolve(LoginResult.LoginRequest(username = email, password = password))
  }

  private var binding: LoginFormBinding? = null
  var loginError: Throwable? = null
  @JvmField var state: Int = INITIAL_STATE

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val inflatedView = inflater.inflate(R.layout.fragment_login, container, /* attachToRoot= */ false)
    return LoginFormBinding.bind(inflatedView).also { binding = it }.root
  }

  override fun onDestroyView() {
    // Clearing the binding makes onInputAttached skip view work while no view exists.
    binding = null
    super.onDestroyView()
  }

  override fun onInputAttached(input: Throwable?) {
    loginError = input
    // With no view yet, only loginError is kept, and onViewCreated applies it later.
    binding?.let {
      val error = input as? TelvariaApiError.InvalidLoginAttempt
      if (error != null) {
        it.loginView.clearFields()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The !! relies on onCreateView having stored the binding.
    val viewBinding = binding!!
    viewBinding.loginView.setListener(this)

    if (loginError is TelvariaApiError.InvalidLoginAttempt) {
      viewBinding.loginView.clearFields()
    }

    // underline our text views.
    viewBinding.alreadyDriverTextView.paintUnderlineText()
    viewBinding.troubleLoggingInTextView.paintUnderlineText()
    viewBinding.supportChatTextView.paintUnderlineText()

    // attach the click listeners.
    viewBinding.troubleLoggingInTextView.setOnClickListener(SettingsClickListener(this, 0))
    viewBinding.alreadyDriverTextView.setOnClickListener(SettingsClickListener(this, 1))
    viewBinding.supportChatTextView.setOnClickListener(SettingsClickListener(this, 2))

    // set the version string.
    viewBinding.versionNumberTextView.text = AppProxy.instance.resources.getString(
      R.string.login_app_version,
      AppProxy.instance.versionName.substringBefore("-"),
      AppProxy.instance.buildNumber,
    )

    // attach the debug info container listener.
    viewBinding.containerDebugInfo.setOnClickListener(SettingsClickListener(this, 3))
  }

  /*
   * environment selector listener.
   */
  class EnvironmentSelector(private val owner: LoginFragment) :
    (TelvariaEnvironments) -> Unit {

    override fun invoke(environments: TelvariaEnvironments) {
      // commit writes synchronously, so the new environment is saved before the restart below. The
      // value is stored lowercased, so "Dev" and "DEV" save the same string.
      val preferences = AppProxy.instance.preferences.sharedPreferences

      // Store the selected environment, then restart the process.
      preferences
        .edit()
        .putString("KEY_SELECTED_ENVIRONMENT", environments.value.lowercase())
        .commit()

      // requireContext throws IllegalStateException if the owner fragment is no longer attached.
      ProcessPhoenix.triggerRebirth(owner.requireContext())
    }
  }

  companion object{
    const val INITIAL_STATE = 0
  }
}
