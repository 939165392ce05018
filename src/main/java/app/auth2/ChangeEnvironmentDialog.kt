/*
 * Shows a frameless, cancelable dialog of environment buttons with the current environment's
 * button hidden. Each button, cancel included, gets an EnvironmentOptionClickListener built from
 * this dialog and its own index from 0 to 6. The callback passed in is kept in
 * onEnvironmentSelected for other code to read.
 */
package app.auth2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import androidx.core.view.isVisible
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.manager.TelvariaEnvironments

class ChangeEnvironmentDialog(
  context: Context,
  val environment: TelvariaEnvironments,
  @JvmField val onEnvironmentSelected: (environment: TelvariaEnvironments) -> Unit,
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setCancelable(true)
    setCanceledOnTouchOutside(true)
    setContentView(R.layout.dialog_change_environment)

    // These lookups need setContentView to have run first, or findViewById returns null.
    val btnCancel = findViewById<Button>(R.id.btn_cancel)
    val btnPilot = findViewById<Button>(R.id.btn_pilot)
    val btnQa = findViewById<Button>(R.id.btn_qa)
    val btnDev = findViewById<Button>(R.id.btn_dev)
    val btnNash = findViewById<Button>(R.id.btn_nash)
    val btnPentest = findViewById<Button>(R.id.btn_pentest)
    val btnProduction = findViewById<Button>(R.id.btn_production)

    // Only the button that matches the current environment is hidden, so QA hides btn_qa. Any
    // other enum value falls to else and leaves all seven buttons visible.
    when (environment) {
      TelvariaEnvironments.PILOT -> btnPilot.isVisible = false
      TelvariaEnvironments.QA -> btnQa.isVisible = false
      TelvariaEnvironments.DEV -> btnDev.isVisible = false
      TelvariaEnvironments.PENTEST -> btnPentest.isVisible = false
      TelvariaEnvironments.PROD -> btnProduction.isVisible = false
      TelvariaEnvironments.NASH -> btnNash.isVisible = false
      else -> {}
    }

    // Each index is bound to one button here, so renumbering or reordering these lines changes
    // which option a tap reports.
    btnCancel.setOnClickListener(EnvironmentOptionClickListener(this, 0))
    btnPilot.setOnClickListener(EnvironmentOptionClickListener(this, 1))
    btnQa.setOnClickListener(EnvironmentOptionClickListener(this, 2))
    btnDev.setOnClickListener(EnvironmentOptionClickListener(this, 3))
    btnNash.setOnClickListener(EnvironmentOptionClickListener(this, 4))
    btnPentest.setOnClickListener(EnvironmentOptionClickListener(this, 5))
    btnProduction.setOnClickListener(EnvironmentOptionClickListener(this, 6))
  }
}
