package account.forms

import app.compose.ComposeWrapper
import com.telvaria.live.view.account.OnBoardingCard
import kotlin.jvm.internal.Lambda

class OnBoardingCardHost(private val card: OnBoardingCard) : Lambda<Unit>(2), Function2<f0.g_2, Int, Unit> {

    override fun invoke(composer: f0.g_2, changed: Int) {
    // skip when nothing changed and the composer is skipping
    if ((changed and 0xb) == 2 && composer.h()) {
        composer.z()
    } else {
        ComposeWrapper.wrap(x5.f_2.K(composer, -2117628737, OnBoardingCardContent2(card)), composer, 6)
    }
    }
}
