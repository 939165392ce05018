/*
 * Renders the decline-reason list for the status sheet. It is seeded from the view model's current
 * reasons and refreshed whenever the event flow emits a list, and clicks go to DeclineOfferLambda.
 */
package dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.telvaria.live.models.job.DeclineOfferReason
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun DriverStatusSheetContent(owner: DashboardFragment) {
    // remember keeps one flow across recompositions, so collected updates survive redraws.
    val reasons = remember { MutableStateFlow(owner.viewModel.declineOfferReasons) }
    // The list that UpdateDeclineReasonsJob puts out for the offer being declined.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(owner) { owner.viewModel.eventFlow.collect { event -> (event as? List<DeclineOfferReason>)?.let { reasons.value = it } } }
    DeclineOfferReasonList(
        onReasonClick = DeclineOfferLambda(owner),
        reasons = reasons
    )
}
