package app.ui.endicon

import android.view.View

/** The view whose alpha a ViewAnimationListener animates. */
class AlphaAnimationTarget(val view: View)
