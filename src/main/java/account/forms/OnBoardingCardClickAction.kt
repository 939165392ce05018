/*
 * Zero-argument action that forwards to the card's onClickListener, reading that property each
 * time it is invoked.
 */
package account.forms

import com.telvaria.live.view.account.OnBoardingCard
import kotlin.jvm.internal.Lambda

class OnBoardingCardClickAction(private val card: OnBoardingCard) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    card.onClickListener.invoke()
    }
}
