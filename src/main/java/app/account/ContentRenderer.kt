/*
 * Draws the info card from the earnings state, with an action that resolves a logout.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import androidx.compose.runtime.Composable

@Composable
fun AccountFragment.ContentRenderer() {
    InfoCard(
        viewModel.earningsState,
        ResolveSuccessAction(this@ContentRenderer)
    )
}
