/*
 * Builds, from an activity, a non-cancelable AlertDialog around an inflated progress-bar layout,
 * and keeps the bar and the dialog so callers can show or dismiss it.
 */
package app.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.telvaria.app.mobile.prod.R

class BlockingProgressDialog(activity: AppCompatActivity) {

    val context: Context = activity
    val progressBar: ProgressBar
    val dialog: AlertDialog
    /**
     * This class never changes it; it starts false and callers set it when they show or dismiss
     * the dialog.
     */
    var showing = false

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_blocking_progress_bar, null)
        progressBar = view.findViewById(R.id.blockingProgressBar)
        val builder = AlertDialog.Builder(context, R.style.ProgressDialogTheme)
        builder.setCancelable(false)
        builder.setView(view)
        dialog = builder.create()
    }
}
