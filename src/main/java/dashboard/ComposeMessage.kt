package dashboard

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import util.ComposeLambdas

private const val MESSAGE_GROUP_KEY = 1838469523
private const val MESSAGE_TEXT_KEY = -1420931765

/**
 * The message composable in the compiled form that [ComposeMessageLambda] restarts: the caller
 * hands over the changed flags and the composer. It shows [text]; when its scope is invalidated,
 * the composer runs it again through [ComposeMessageLambda] with the same text.
 */
fun ComposeMessage(changed: Int, composer: Composer, text: String) {
    val restartable = composer.startRestartGroup(MESSAGE_GROUP_KEY)
    ComposeLambdas.composableLambda(restartable, MESSAGE_TEXT_KEY) { Text(text) }.invoke(restartable, changed)
    restartable.endRestartGroup()?.updateScope(ComposeMessageLambda(text, changed))
}
