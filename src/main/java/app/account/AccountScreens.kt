/*
 * Draws a tappable earnings summary card with a bar chart of per-day earnings. InfoCard collects
 * the StateFlow and shows a progress spinner while the value is null. Once an
 * AccountEarningsCardInfo arrives, it lays out the title, one ChartBar per day, the total and a
 * chevron icon. InfoCard computes each day's share of the highest day, and ChartBar turns that
 * share into a bar height inside a fixed 120dp track.
 */
package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvaria.app.mobile.prod.R
import kotlinx.coroutines.flow.StateFlow

@Composable
fun InfoCard(infoFlow: StateFlow<AccountEarningsCardInfo?>, onClick: () -> Unit) {
    // collectAsState recomposes the card on every emission, so a change from null to a loaded
    // value swaps the spinner for the content.
    val info = infoFlow.collectAsState().value
    // Modifier order matters here. Padding comes first, so the shadow, green background and click
    // area all sit inside the outer margins. The shadow precedes the background, so both follow
    // the same 16dp rounded shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 300.dp)
            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 24.dp)
            .shadow(elevation = 10.dp, shape = RoundedCornerShape(16.dp), clip = false)
            .background(colorResource(R.color.btn_green), RoundedCornerShape(16.dp))
            .clickable { onClick.invoke() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (info != null) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                text = info.title,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // Bottom alignment, together with ChartBar's bottom arrangement, keeps columns of
            // different heights on a common baseline.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom,
            ) {
                // Bars are scaled relative to the day with the highest earnings
                val maxEarnings = info.days.map { it.earnings }.maxByOrNull { it } ?: 0.0
                for (day in info.days) {
                    // Dividing only when the maximum is positive avoids division by zero when
                    // every day earns 0.0, or when the list is empty and maxByOrNull yields null,
                    // so 0.0 is used. For example, earnings 20, 50 and 0 give fractions 0.4, 1.0
                    // and 0.0.
                    val fraction = if (maxEarnings > 0.0) day.earnings / maxEarnings else 0.0
                    ChartBar(day = day, fraction = fraction)
                }
            }
            // The total is displayed as the text supplied in info; the card does not sum the days
            // itself.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 6.dp, end = 20.dp),
                text = info.total,
                color = Color.White,
                fontSize = 50.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Icon(
                modifier = Modifier.padding(bottom = 6.dp),
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = null,
                tint = Color.White,
            )
        } else CircularProgressIndicator()
    }
}

/**
 * Renders one day as a column 30dp wide with 3dp padding on each side, so the bar itself is 24dp
 * wide, with the day label below it. InfoCard passes earnings divided by the maximum, so a
 * fraction of 1.0 fills the whole track.
 */
@Composable
fun ChartBar(modifier: Modifier = Modifier, day: DayEarnings, fraction: Double) {
    Column(
        modifier = modifier
            .width(30.dp)
            .padding(start = 3.dp, end = 3.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom,
    ) {
        // The box has a fixed 120dp height and bottom-centre alignment, so every bar grows upward
        // from the same baseline whatever its height.
        Box(
            modifier = Modifier.height(120.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // An exact comparison works because InfoCard yields a literal 0.0 both for zero
            // earnings and when the maximum is not positive.
            if (fraction == 0.0) {
                // Days without earnings show a small dot instead of a bar
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .background(Color.White.copy(alpha = 0.3f), CircleShape)
                )
            } else {
                // The height is 120dp times the fraction, so 0.4 gives 48dp; only the top corners
                // are rounded.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((120 * fraction).dp)
                        .background(
                            Color.White.copy(alpha = 0.3f),
                            RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                        )
                )
            }
        }
        // The label sits 20dp below the fixed bar track, so labels line up across days.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            text = day.day,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    }
}
