/*
 * TextWatcher that, after each edit, keeps only the characters found in its digit string, passes
 * them through ToastHelper.formatDigits and writes the result back when it differs from the
 * current text.
 */
package account.forms

import android.text.Editable
import android.text.TextWatcher
import app.delivery.offers.ToastHelper

class DigitsOnlyTextWatcher : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        val filtered = StringBuilder()
        for (ch in text) {
            if ("012345678967".contains(ch, true)) {
                filtered.append(ch)
            }
        }
        val sanitized = ToastHelper.formatDigits(filtered.toString())
        // Comparing first matters because the replace fires this watcher again, and the second
        // pass finds equal text and stops instead of replacing forever.
        if (text != sanitized && editable != null) {
            editable.replace(0, editable.length, sanitized, 0, sanitized.length)
        }
    }
}
