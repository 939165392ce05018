package dashboard

import androidx.compose.runtime.Composer

// Restarts the message composable with the same text.
class ComposeMessageLambda(val text: String, val changed: Int) : (Composer, Int) -> Unit {
   override fun invoke(composer: Composer, ignored: Int) {
      // The incoming change flags are ignored; bit 0 of changed is always set.
      ComposeMessage(changed or 1, composer, text)
   }
}
