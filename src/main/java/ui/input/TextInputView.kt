package ui.input

import android.view.View

/** The view that a text input connection is opened on. */
class TextInputView(val view: View)
