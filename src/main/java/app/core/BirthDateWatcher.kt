/*
 * Formats typed digits into a slash-separated date as the user types. The entry counts as valid
 * only at ten characters when the field also passes isValidExpiryDate.
 */
package app.core

import app.map.route.isValidExpiryDate
import com.telvaria.live.view.TelvariaEditText

/* This is a normal text watcher and adds special character for birthdate */
abstract class BirthDateWatcher(text: TelvariaEditText) : FormattedTextWatcher(text) {

  override fun formatInput(currentText: String, inputText: String): String {
    // When the text shrank and the old text ended in a slash, one more character is dropped, so
    // "05/" edited to "05" becomes "0".
    return if(currentText.length > inputText.length) {
      if(currentText.endsWith("/"))  inputText.dropLast(1)
      else inputText
    } else if(inputText.length == 1) {
      // A first digit above 1 is padded, so "3" becomes "03/". parseInt throws on a non-digit
      // character.
      if(Integer.parseInt(inputText) > 1) "0$inputText/"
      else inputText
    } else if(inputText.length == 2) {
      when {
        inputText.startsWith("0") -> {
          if(inputText.endsWith("0")) "0" else "$inputText/"
        }
        // "13" falls back to "1", while "10" to "12" gain a slash.
        inputText.startsWith("1") ->
          if(Integer.parseInt(inputText.substring(1)) > 2) "1"
          else "$inputText/"
        else -> inputText.substring(0, 1)
      }
    } else if(inputText.length == 5) {
      // Splits "12/05" into "12/" and "05". A second part of "00" is cut back to "12/0"; otherwise
      // a slash is appended, giving "12/05/".
      val date = inputText.slice(0..2)
      val month = inputText.slice(3..4)
      if(month.startsWith("0")) {
        if (month.endsWith("0")) date + "0"
        else "$date$month/"
      } else "$date$month/"
    } else inputText
  }

  override fun isValidInput(source: String): Boolean {
    /* Birth date needs to be in MM/DD/YYYY - 10 Chars */
    return source.length == 10 && editText.isValidExpiryDate()
  }
}
