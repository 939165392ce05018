/*
 * Draws a white panel with rounded top corners that lists reasons for declining an offer, and
 * reports a tapped DeclineOfferReason back through a callback. DeclineOfferReasonList collects the
 * reasons StateFlow into Compose state. It then lays out a small rounded bar, a centered title,
 * one DeclineOfferReasonItem per reason and a bottom spacer. Each item only renders its title and
 * a divider and forwards its click.
 */
package dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.job.DeclineOfferReason
import kotlinx.coroutines.flow.StateFlow

@Composable
fun DeclineOfferReasonItem(
    modifier: Modifier,
    reason: DeclineOfferReason,
    onClick: () -> Unit
) {
    // clickable comes before padding and the minimum size, so the whole row, including its
    // horizontal padding, takes the tap. Rows stay at least 60dp tall even when the title is
    // short.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp)
            .defaultMinSize(minHeight = 60.dp)
    ) {
        Text(
            modifier = Modifier.padding(vertical = 18.dp),
            text = reason.title,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.driver_status_text_primary)
        )
        // A divider follows every row, the last one included.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.gray_f3f3f3),
            thickness = 1.dp
        )
    }
}

@Composable
fun DeclineOfferReasonList(
    modifier: Modifier = Modifier,
    reasons: StateFlow<List<DeclineOfferReason>>,
    onReasonClick: (DeclineOfferReason) -> Unit
) {
    // Passing initial selects the general Flow overload, so the first composition shows an empty
    // list. The StateFlow's current reasons appear once collection starts.
    val reasonList by reasons.collectAsState(initial = emptyList())

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
    ) {
        // A 32 by 4 dp rounded bar, centered horizontally above the title.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .size(width = 32.dp, height = 4.dp)
                .background(
                    color = colorResource(R.color.offer_decline_sheet_handle),
                    shape = RoundedCornerShape(2.dp)
                )
                .align(Alignment.CenterHorizontally)
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp, bottom = 12.dp),
            text = stringResource(R.string.decline_delivery_offer_reasons_title),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.driver_status_text_primary)
        )
        // Rows follow the list's order, and an empty list leaves only the bar, the title and the
        // spacer. Each lambda captures its own reason, so a tap reports that row's reason.
        reasonList.forEach { reason ->
            DeclineOfferReasonItem(
                modifier = Modifier,
                reason = reason,
                onClick = { onReasonClick(reason) }
            )
        }

        // Keeps 20dp of white space below the last row.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
