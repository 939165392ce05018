/*
 * Composition body for the account fragment's ComposeView. Unless the composer skips it, it sets
 * the view to dispose its composition when its view tree lifecycle is destroyed, then composes
 * ComposeContentLambda for the fragment inside ComposeWrapper.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.compose.ComposeWrapper
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda

class ComposeContentInitializer(val composeView: ComposeView, val fragment: AccountFragment) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the caller reports no changed inputs and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Runs on every composition that is not skipped, always before the content is
            // composed.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            ComposeWrapper.wrap(composableLambda(composer, 1686599464, true, ComposeContentLambda(fragment)), composer, 6)
        }
    }
}
