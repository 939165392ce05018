/*
 * Moves the onboarding card 100 pixels down, with no animation.
 */
package dashboard

import com.telvaria.live.view.account.OnBoardingCard

internal final class HideOnBoardingCard(private val card: OnBoardingCard) : () -> Unit {
  override fun invoke() {
    card.translationY = 100.0f
  }
}
