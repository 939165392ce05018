package app.ui.forms

import androidx.constraintlayout.widget.ConstraintLayout
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.CheckMarkView

class CheckMarkLayout protected constructor(): ConstraintLayout(null, null) {
    fun setChecked(checked: Boolean) {
        throw NullPointerException()
    }

    /**
     * Forwards the callback to the inner check mark view, which must be present.
     */
    fun setOnCheckChangeListener(callback: (Boolean) -> Unit) {
        findViewById<CheckMarkView>(R.id.checkMarkView)
            .setOnCheckChangeListener(callback)
    }
}
