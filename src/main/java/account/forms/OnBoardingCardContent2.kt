/*
 * Composable body that renders the card content with a click action bound to this card.
 */
package account.forms

import app.components.CardComponents
import com.telvaria.live.view.account.OnBoardingCard
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class OnBoardingCardContent2(private val card: OnBoardingCard) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
    // skip when nothing changed and the composer is skipping
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // A fresh click action wrapping this card is created on every run that is not skipped.
        CardComponents.cardContent(OnBoardingCardClickAction(card), composer, 0)
    }
    }
}
