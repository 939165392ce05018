/*
 * Adapts a single lambda to TextWatcher: the before and during callbacks do nothing, and
 * afterTextChanged passes the whole current text, or an empty string for a null Editable.
 */
package com.telvaria.live.view

import android.text.Editable
import android.text.TextWatcher

class TextChangedWatcher(private val onChanged: (newString: String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        onChanged(editable?.toString() ?: "")
    }
}
