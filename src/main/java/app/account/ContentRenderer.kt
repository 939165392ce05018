package app.account

import androidx.compose.runtime.Composable

@Composable
fun AccountFragment.ContentRenderer() {
    // The card's action resolves this fragment with a logout change.
    AccountScreens.InfoCard(
        viewModel.cardState,
        ResolveSuccessAction(this@ContentRenderer)
    )
}
