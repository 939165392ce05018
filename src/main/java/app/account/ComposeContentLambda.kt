package app.account

import androidx.compose.runtime.Composable
import com.telvaria.live.account.AccountFragment

/** The content of the account screen's earnings card: the fragment's [ContentRenderer]. */
@Suppress("FunctionName")
fun ComposeContentLambda(fragment: AccountFragment): @Composable () -> Unit = { fragment.ContentRenderer() }
