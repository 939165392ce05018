/*
 * Outer composable for the card, so rendering goes from this host through OnBoardingCardContent2
 * to CardComponents.cardContent.
 */
package account.forms

import app.compose.ComposeWrapper
import com.telvaria.live.view.account.OnBoardingCard
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda

class OnBoardingCardHost(private val card: OnBoardingCard) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
    // skip when nothing changed and the composer is skipping
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // composableLambda keys the content under a fixed integer and passes true for tracking
        // before ComposeWrapper wraps it.
        ComposeWrapper.wrap(composableLambda(composer, -2117628737, true, OnBoardingCardContent2(card)), composer, 6)
    }
    }
}
