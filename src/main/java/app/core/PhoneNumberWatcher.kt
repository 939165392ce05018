/*
 * Inserts a dash once the text reaches three or six characters, so "123" becomes "123-" and
 * "123-45" becomes "123-45-". The entry is accepted at eleven characters that pass isValidSsn.
 */
package app.core

import app.map.route.isValidSsn
import com.telvaria.live.view.TelvariaEditText

abstract class PhoneNumberWatcher(text: TelvariaEditText) : FormattedTextWatcher(text) {

  override fun formatInput(currentText: String, inputText: String): String {
    return if(currentText.length > inputText.length) {
      // Deleting a dash also removes the character before it.
      if(currentText.endsWith("-")) inputText.dropLast(1)
      else inputText
    } else {
      if(inputText.length == 3 || inputText.length == 6)
        "$inputText-"
      else inputText
    }
  }

  override fun isValidInput(source: String): Boolean {
    return source.length == 11 && editText.isValidSsn()
  }
}
