/*
 * Sets the activity's status bar to a white background with dark icons, or to a dark background
 * with light icons. Above API level 30 the icon style goes through the decor view's
 * WindowInsetsController, and on older versions through systemUiVisibility flags.
 */
package app.map.route

import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.telvaria.app.mobile.prod.R

/**
 * Status bar style helpers.
 */
fun FragmentActivity.applyLightStatusBar() {
    window.statusBarColor = ContextCompat.getColor(this, R.color.white_FFFFFF)
    val view = window.decorView
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
        view.windowInsetsController?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
    } else {
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun FragmentActivity.applyDarkStatusBar() {
    window.statusBarColor = ContextCompat.getColor(this, R.color.black_262626)
    val view = window.decorView
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
        view.windowInsetsController?.setSystemBarsAppearance(
            0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
    } else {
        // Assigning 0 clears every systemUiVisibility flag, not only the light-status-bar one.
        view.systemUiVisibility = 0
    }
}
