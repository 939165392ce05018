package app.compose

import androidx.compose.runtime.Composer

/**
 * Runs a screen's composable content, given in its compiled form (a composable lambda of the
 * composer and the changed flags), in the composer that hosts it.
 */
object ComposeWrapper {
    fun wrap(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
