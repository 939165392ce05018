package app.core

import android.text.Editable
import android.text.TextWatcher
import app.text.digitsOnly
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.DebitCardForm

/**
 * Reformats card numbers on every change and refreshes the form with the result.
 */
abstract class CardNumberWatcher(
  mCardTextInputLayout: TelvariaEditText
) :TextWatcher {

  protected val editText = mCardTextInputLayout

  private var currentText = ""

  /* Initialize by setting the text and setting up
  * the focus listener for validation */
  init {
    currentText = editText.text

    editText.setFocusListener {
      if(currentText.isNotEmpty())
        if(editText.hasValidInput)  editText.showValid()
        else editText.showError(null)
      else editText.resetValidation()
    }
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(source: CharSequence, p1: Int, p2: Int, p3: Int) {
    // Skips text this watcher just wrote, so its own formatting does not run twice.
    if(source.toString() != currentText) {
      val formattedNumber = source.toString().digitsOnly()

      /* Group the digits in blocks of four separated by spaces */
      val newText = StringBuilder()
      for(i in formattedNumber.indices) {
        // A space goes before every fourth digit except the first: "4111111111111111" becomes
        // "4111 1111 1111 1111".
        if(i % 4 == 0 && i != 0) newText.append(" ")
        newText.append(formattedNumber[i])
      }

      /* Set the formatted text and patch the cursor */
      currentText = newText.toString()
      editText.text = newText.toString()
      editText.editText.setSelection(currentText.length)
    }

    /* Valid card numbers have 15 or 16 digits */
    val validInput = currentText.digitsOnly().let {
      it.isNotBlank() && (it.length == 15 || it.length == 16)
    }

    editText.hasValidInput = validInput
    // The form is refreshed after every change, valid or not.
    form.updateSubmitEnabled()
  }

  override fun afterTextChanged(s: Editable) {}

  abstract val form: DebitCardForm

}
