/*
 * Base TextWatcher that rewrites the field through the subclass's formatInput whenever the text
 * differs from the last formatted text, then moves the cursor to the end. It then stores
 * isValidInput's verdict in hasValidInput and calls refreshState. On focus change, it shows a
 * valid, error or neutral state from that stored flag.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import com.telvaria.live.view.TelvariaEditText

abstract class FormattedTextWatcher(
  mCardTextInputLayout: TelvariaEditText
) : TextWatcher {

  protected val editText = mCardTextInputLayout

  private var currentText = ""

  init {
    currentText = editText.text

    editText.setFocusListener{
      if(currentText.isNotEmpty())
        if(editText.hasValidInput)  editText.showValid()
        else editText.showError(null)
      else editText.resetValidation()
    }
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(source: CharSequence, p1: Int, p2: Int, p3: Int) {
    // Reformatting happens only when the incoming text differs from the last formatted value, so
    // text equal to what was last written is left untouched.
    if(source.toString() != currentText) {
      currentText = formatInput(currentText, source.toString())
      editText.text = currentText
      editText.hasValidInput = false
      editText.editText.setSelection(currentText.length)
    }

    // Validation checks source, the raw text passed in, not the reformatted currentText.
    editText.hasValidInput = isValidInput(source.toString())
    refreshState()
  }

  override fun afterTextChanged(s: Editable) {}

  abstract fun formatInput(currentText: String, inputText: String) : String

  abstract fun isValidInput(source: String) : Boolean

  abstract fun refreshState()
}
