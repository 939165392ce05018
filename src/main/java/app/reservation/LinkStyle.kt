package app.reservation

import android.widget.TextView
import app.ui.applyLinkStyle

/** Gives this text the look of the app's text links (one implementation: [app.ui.applyLinkStyle]). */
fun TextView.styleAsLink() = applyLinkStyle()
