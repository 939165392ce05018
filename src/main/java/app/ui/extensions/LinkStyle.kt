package app.ui.extensions

import android.widget.TextView
import app.ui.applyLinkStyle as applyAppLinkStyle

/** Gives this text the look of the app's text links (one implementation: [app.ui.applyLinkStyle]). */
fun TextView.applyLinkStyle() = applyAppLinkStyle()
