/*
 * Holds reusable Compose content for the promotions screen: a view-details label, a loading
 * shimmer, a retry label with an icon, and a zone title. Each is stored as a composable lambda
 * value rather than a function, so callers hand it straight to a content slot. Every text and
 * color comes from resources, so it follows locale and theme.
 */
package app.promotions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder
import com.telvaria.app.mobile.prod.R

object PromotionContent {

    /**
     * The RowScope receiver lets this be passed where a row-scoped content slot is expected, such
     * as Material Button content; it emits only a centered 12 sp semibold label.
     */
    val viewDetailsContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.guaranteed_promotion_view_details),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        )
    }

    /**
     * Three 10 dp tall bars, 168, 210 and 64 dp wide, stacked with 10 dp gaps inside 10 dp
     * padding, stand in for text lines while promotions load. Every placeholder is created with
     * visible set to true, so this content always shimmers and must be swapped out by the caller
     * once data arrives.
     */
    val shimmerPlaceholder: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 10.dp)) {
            // Only this first bar also paints a background under its placeholder, in the same
            // shimmer color and 2 dp corners.
            Box(
                Modifier
                    .size(width = 168.dp, height = 10.dp)
                    .background(colorResource(id = R.color.reward_shimmer), shape = RoundedCornerShape(2.dp))
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                        shape = RoundedCornerShape(2.dp),
                        color = colorResource(id = R.color.reward_shimmer)
                    )
            )
            // The top padding comes before size in the chain, so the 10 dp gap is added outside
            // the 210 by 10 dp bar.
            Box(
                Modifier
                    .padding(top = 10.dp)
                    .size(width = 210.dp, height = 10.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                        shape = RoundedCornerShape(2.dp),
                        color = colorResource(id = R.color.reward_shimmer)
                    )
            )
            Box(
                Modifier
                    .padding(top = 10.dp)
                    .size(width = 64.dp, height = 10.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                        shape = RoundedCornerShape(2.dp),
                        color = colorResource(id = R.color.reward_shimmer)
                    )
            )
        }
    }

    /**
     * Row-scoped so the icon and label sit side by side; the icon has a null content description,
     * so the label alone names the action for accessibility.
     */
    val retryButtonContent: @Composable (RowScope.() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.ic_promotions_retry),
            contentDescription = null
        )
        Text(
            text = stringResource(id = R.string.promotions_error_retry),
            modifier = Modifier.padding(start = 5.dp),
            color = colorResource(R.color.reward_primary),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Unlike the other two labels this has no RowScope receiver, so it can go in any composable
     * slot; the padding gives the text room inside a tag.
     */
    val zoneTitleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.driver_status_promotions),
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
            color = colorResource(R.color.reward_zone),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

}
