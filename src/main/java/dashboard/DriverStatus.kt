/*
 * Builds the Compose UI for a list of future orders. FutureOrdersList holds an expanded flag and
 * passes it through ExpandableSection to ViewToggleButton. It then renders either every order or
 * only the first as a FutureOrderItem card. Each card turns a FutureOrder into a FutureOrderUIItem
 * with the current context, putting PickupInfo on the left and PayAmount plus a DarkButton on the
 * right. OrdersSummaryRow reuses the same header with a count of zero above a shimmer card of the
 * same height and shape.
 */
package dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.promotions.DarkButton
import dashboard.ShimmerComposables.shimmerContent
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.job.FutureOrder
import com.telvaria.live.models.job.FutureOrderUIItem

/**
 * Draws the count as white bold text on a CircleShape surface. Only horizontal padding is applied,
 * so the shape wraps the text height and stretches into a pill for multi-digit counts.
 */
@Composable
fun OrderCountBadge(count: Int) {
    Surface(
        shape = CircleShape,
        color = colorResource(id = R.color.colorDark),
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 5.dp),
            text = count.toString(),
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * The card is a fixed 74dp tall. The pickup column gets weight 1f, so it takes whatever width is
 * left after the 10dp spacer and the pay/button column, and a long title shrinks rather than
 * pushing the right column out. onViewDetailsClick goes straight to the button, so the caller
 * decides which order a click refers to.
 */
@Composable
fun FutureOrderItem(
    modifier: Modifier = Modifier,
    order: FutureOrderUIItem,
    onViewDetailsClick: () -> Unit,
) {
    // The shadow clips to the same 16dp rounded shape used for the gray background, so the card
    // content is cut to those corners too.
    Card(
        modifier = modifier
            .height(74.dp)
            .shadow(2.dp, RoundedCornerShape(16.dp), clip = true)
            .background(colorResource(id = R.color.gray_f3f3f3), RoundedCornerShape(16.dp)),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PickupInfo(
                modifier = Modifier.weight(1f),
                pickupDateTimeText = order.pickupDateTimeText,
                title = order.title,
            )
            Spacer(Modifier.width(10.dp))
            // fillMaxHeight with SpaceBetween pins the pay amount to the top and the button to the
            // bottom of the card's inner height, which is 74dp minus the 8dp vertical padding on
            // each side.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.End,
            ) {
                PayAmount(pay = order.pay)
                Spacer(Modifier.height(10.dp))
                DarkButton(
                    onClick = onViewDetailsClick,
                )
            }
        }
    }
}

/**
 * Passing count 0 keeps FutureOrdersHeader from drawing a badge and ExpandableSection from drawing
 * the toggle, so only the title pill shows. expanded is fixed at false and the default empty
 * onClick is used.
 */
@Composable
fun OrdersSummaryRow(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
    ) {
        ExpandableSection(
            modifier = Modifier.padding(bottom = 7.dp),
            count = 0,
            expanded = false,
        )
        // Uses the same 74dp height and 16dp rounded clipped shadow as a FutureOrderItem card, but
        // with a white background instead of gray.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(74.dp)
                .shadow(2.dp, RoundedCornerShape(16.dp), clip = true)
                .background(Color.White, RoundedCornerShape(16.dp)),
        ) {
            Box(modifier = Modifier.padding(16.dp)) {
                shimmerContent();
            }
        }
    }
}

/**
 * Keeps no state: the caller owns expanded and flips it in onClick. The toggle appears only when
 * count is 2 or more, so it is hidden for zero or one order.
 */
@Composable
fun ExpandableSection(
    modifier: Modifier = Modifier,
    count: Int,
    expanded: Boolean,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FutureOrdersHeader(count)

        if (count > 1) {
            ViewToggleButton(
                expanded = expanded,
                onClick = onClick,
            )
        }
    }
}

/**
 * expanded starts false and is held in remember, so it survives recomposition but resets when this
 * composable leaves the composition.
 */
@Composable
fun FutureOrdersList(
    modifier: Modifier = Modifier,
    futureOrders: List<FutureOrder>,
    onViewDetailsClick: (FutureOrder) -> Unit,
) {
    // Read once per composition and passed to every FutureOrderUIItem built below.
    val context = LocalContext.current;
    var expanded by remember { mutableStateOf(false) }

    // Lets the list take part in the hosting view's nested scrolling.
    Column(modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
        ExpandableSection(
            modifier = Modifier.padding(bottom = 7.dp),
            count = futureOrders.size,
            expanded = expanded,
            onClick = { expanded = !expanded },
        )

        // When expanded, each order gets its own card, and the click lambda captures that item's
        // own order. For 3 orders, index runs 0 to 2 and spacers follow indexes 0 and 1 only, so
        // no gap trails the last card.
        if (expanded) {
            futureOrders.forEachIndexed { index, it ->
                FutureOrderItem(
                    order = FutureOrderUIItem(context, it),
                    onViewDetailsClick = { onViewDetailsClick(it) },
                )

                if (index != futureOrders.size - 1) Spacer(Modifier.height(10.dp))
            }
        } else {
            // first() throws NoSuchElementException on an empty list, so callers must pass at
            // least one order. With a single order this branch is the only one reachable, since
            // the toggle that sets expanded is hidden for a count of 1.
            val order = futureOrders.first()
            FutureOrderItem(
                order = FutureOrderUIItem(context, order),
                onViewDetailsClick = { onViewDetailsClick(order) },
            )
        }
    }
}

/**
 * Puts the fixed pay label and the caller's pay string side by side with no spacer between them.
 * pay is shown exactly as given, with no formatting here.
 */
@Composable
fun PayAmount(pay: String) {
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.driver_status_pay),
            color = colorResource(id = R.color.reward_zone),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = pay,
            color = colorResource(id = R.color.forest_green),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * fillMaxHeight with SpaceBetween puts the date text at the top and the title at the bottom. The
 * title is capped at two lines and ends in an ellipsis past that.
 */
@Composable
fun PickupInfo(
    modifier: Modifier = Modifier,
    pickupDateTimeText: String,
    title: String,
) {
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = pickupDateTimeText,
            color = colorResource(id = R.color.reward_zone),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = title,
            color = colorResource(id = R.color.reward_primary),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * The 5dp spacer and the badge appear only for positive counts, so zero or negative counts show
 * just the title text in the pill.
 */
@Composable
fun FutureOrdersHeader(count: Int) {
    Surface(
        shape = CircleShape,
        color = colorResource(id = R.color.purple_mauve),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.driver_status_future_orders),
                color = colorResource(id = R.color.reward_zone),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            if (count > 0) {
                Spacer(Modifier.width(5.dp))

                OrderCountBadge(count)
            }
        }
    }
}

/**
 * The whole row is the click target. Expanded shows the view-less label with an up arrow, and
 * collapsed shows the view-all label with a down arrow. Both icons have a null content
 * description, so only the text is announced to accessibility services.
 */
@Composable
fun ViewToggleButton(expanded: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (expanded) {
            Text(
                text = stringResource(id = R.string.driver_status_view_less),
                color = colorResource(id = R.color.driver_status_text_primary),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(Modifier.width(6.dp))

            Icon(painter = painterResource(id = R.drawable.ic_arrow_up), contentDescription = null)
        } else {
            Text(
                text = stringResource(id = R.string.driver_status_view_all),
                color = colorResource(id = R.color.driver_status_text_primary),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(Modifier.width(6.dp))

            Icon(painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = null)
        }
    }
}
