/*
 * Passes checked state and listener setup through to the CheckMarkView child, which is looked up
 * by id on each call.
 */
package app.ui.forms

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.CheckMarkView

class CheckMarkLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * If no child with this id exists yet, the call fails with a null dereference.
     */
    fun setChecked(checked: Boolean) {
        findViewById<CheckMarkView>(R.id.checkMarkView).setChecked(checked)
    }

    fun setOnCheckChangeListener(callback: (Boolean) -> Unit) {
        findViewById<CheckMarkView>(R.id.checkMarkView)
            .setOnCheckChangeListener(callback)
    }
}
