package app.components

import account.forms.OnBoardingCardContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The card contents that views host through their compiled composable lambdas, which call them
 * with the composer and its changed flags.
 */
object CardComponents {
    /**
     * The onboarding card (OnBoardingCardContent) as its compiled composable lambda:
     * cardContent(onButtonClick, composer, changed); onButtonClick runs when its button is tapped.
     */
    val cardContent = @Composable { onButtonClick: () -> Unit -> OnBoardingCardContent(onButtonClick) } as ComposableLambda
}
