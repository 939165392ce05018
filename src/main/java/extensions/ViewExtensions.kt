/*
 * Hides a view and frees its layout space by setting GONE.
 */
package extensions

import android.view.View

fun View.gone() {
    visibility = View.GONE
}
