package account.forms

import app.components.CardComponents
import com.telvaria.live.view.account.OnBoardingCard
import kotlin.jvm.internal.Lambda

class OnBoardingCardContent2(private val card: OnBoardingCard) : Lambda<Unit>(2), Function2<f0.g_2, Int, Unit> {

    override fun invoke(composer: f0.g_2, changed: Int) {
    // skip when nothing changed and the composer is skipping
    if ((changed and 0xb) == 2 && composer.h()) {
        composer.z()
    } else {
        CardComponents.cardContent(OnBoardingCardClickAction(card), composer, 0)
    }
    }
}
