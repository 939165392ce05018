package app.components

import account.forms.OnBoardingCardContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The card contents that views host through their compiled composable lambdas, which call them
 * with the composer and its changed flags.
 */
object CardComponents {
    private val onBoardingCard = composableLambdaInstance(-1486425561, true, @Composable { onButtonClick: () -> Unit ->
        OnBoardingCardContent(onButtonClick)
    })

    /** The onboarding card (OnBoardingCardContent); onButtonClick runs when its button is tapped. */
    fun cardContent(onButtonClick: () -> Unit, composer: Composer, changed: Int) {
        onBoardingCard.invoke(onButtonClick, composer, changed)
    }
}
