/*
 * Draws a loading placeholder of three thin bars stacked in a full-width column with 10dp padding.
 * Each bar is shimmered in the reward shimmer color with a 2dp rounded shape. The composable is
 * private, so callers reach it only through the shimmerContent lambda.
 */
package dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.telvaria.app.mobile.prod.R
import ui.placeholder.shimmerPlaceholder
import ui.shimmer.shimmerHighlight

object ShimmerComposables {

    /**
     * Exposes the placeholder as a plain composable lambda that can be passed wherever a content
     * slot is expected.
     */
    val shimmerContent: @Composable () -> Unit = { ShimmerPlaceholderContent() }

    @Composable
    private fun ShimmerPlaceholderContent() {
        val shimmerColor = colorResource(id = R.color.reward_shimmer)
        val shape = RoundedCornerShape(2.dp)
        Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            // The first bar, 168 by 10 dp, also has a solid background in the same color under the
            // shimmer, which the other two bars lack.
            Box(
                modifier = Modifier
                    .size(168.dp, 10.dp)
                    .background(
                        color = shimmerColor,
                        shape = shape
                    )
                    .shimmerPlaceholder(shimmerColor, shape, shimmerHighlight())
            )

            // Padding comes before size, so each later bar takes 10dp of gap plus 10dp of bar. The
            // column's height is therefore 10 + 10 + 20 + 20 + 10 = 70dp.
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .size(210.dp, 10.dp)
                    .shimmerPlaceholder(shimmerColor, shape, shimmerHighlight())
            )

            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .size(210.dp, 10.dp)
                    .shimmerPlaceholder(shimmerColor, shape, shimmerHighlight())
            )
        }
    }
}
