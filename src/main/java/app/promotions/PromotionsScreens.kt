/*
 * Renders the promotions section as Compose building blocks: a loading skeleton, an empty state,
 * an error state with a retry button, and a list of reward cards. RewardList is the entry point
 * for loaded data. For each Reward it picks a plain card or a tiered card by tier count, building
 * the matching view model with the current context. Both cards read only ready-made fields from
 * those models and derive colours, icons and what is visible from flags such as finished,
 * complete, isCompleted, isDisabled and type. Divider, DarkButton and RetryButton are shared
 * pieces, and the buttons take their inner content from PromotionContent.
 */
package app.promotions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.rewards.Reward
import com.telvaria.live.models.rewards.RewardType

/**
 * Renders a compact pill-shaped button: the fixed 24dp height with zero vertical content padding
 * keeps it short, and CircleShape on that height gives fully rounded ends. RewardCard places it
 * under guaranteed rewards, and the caller's click lambda is passed straight through.
 */
@Composable
fun DarkButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier
            .height(24.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.colorDark),
            contentColor = Color.White,
        ),
        contentPadding = PaddingValues(10.dp, 0.dp, 10.dp, 0.dp),
        content = PromotionContent.viewDetailsContent,
    )
}

/**
 * Renders a loading placeholder of four cards that copy RewardCard's 16dp rounded shape, 2dp
 * shadow and white fill. Below the divider the height is fixed: 4 × 72dp + 3 × 10dp = 318dp,
 * because gaps appear only between cards.
 */
@Composable
fun SkeletonList(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
    ) {

        // The 7dp bottom padding matches the live list, where RewardList's 2dp divider padding
        // plus each card's 5dp vertical padding also give 7dp above the first card.
        Divider(modifier = Modifier.padding(bottom = 7.dp))

        // Each placeholder applies shadow with clip before the white rounded background, so the
        // shimmer content is cut to the 16dp corners the same way real cards are.
        repeat(4) { index ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .shadow(
                        elevation = 2.dp,
                        shape = RoundedCornerShape(16.dp),
                        clip = true
                    )
                    .background(
                        Color.White,
                        RoundedCornerShape(16.dp)
                    ),
                content = { PromotionContent.shimmerPlaceholder() },
            )

            // Index 3 is the last of the four cards, so this adds three 10dp gaps and no trailing
            // gap after the final card.
            if (index != 3) {
                Spacer(modifier = Modifier.height(10.dp))

            }
        }
    }
}


/**
 * Composes every reward inside a plain Column rather than a lazy list, so a card exists for each
 * reward at once. Clicks are reported with the original Reward, not its view model.
 */
@Composable
fun RewardList(
    modifier: Modifier = Modifier,
    rewards: List<Reward>,
    onPromotionDetailsClick: (reward: Reward) -> Unit,
) {

    // Read once here and handed to both model constructors below, so each card receives a fully
    // built model instead of a raw Reward.
    val context = LocalContext.current
    // The caller's modifier comes first and the interop connection is added inside it. This links
    // Compose nested scrolling with a View-based nested scrolling parent that hosts this content.
    Column(modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
        Divider(modifier = Modifier.padding(bottom = 2.dp))
        // An empty list leaves only the divider here; the empty state is a separate composable.
        // Zero or one tier goes to the plain card, two or more to the tiered card. For example,
        // three tiers produce a TieredRewardCard.
        rewards.forEach { reward ->
            if (reward.tiers.size <= 1) {
                RewardCard(
                    modifier = Modifier
                        .padding(
                            vertical = 5.dp,
                        )
                        .fillMaxWidth(),
                    reward = RewardUiModel(context, reward)
                ) {
                    // Forwards the domain Reward captured by the loop. RewardCard only wires this
                    // callback to the DarkButton, so only guaranteed rewards can trigger it.
                    onPromotionDetailsClick(reward)
                }
            } else {
                // No click handler is passed, so tiered rewards expose no details action.
                TieredRewardCard(
                    modifier = Modifier
                        .padding(
                            vertical = 5.dp,
                        )
                        .fillMaxWidth(),
                    reward = AccountEarnings(context, reward)
                )
            }

        }
    }
}

/**
 * Shows a fixed message with no inputs: a bold centred title and a normal-weight centred body,
 * both read from string resources.
 */
@Composable
fun EmptyPromotionsState() {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color.White,
            )
            .padding(
                vertical = 10.dp
            ),
    )
    {

        Text(
            text = stringResource(R.string.promotions_empty_title),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.driver_status_text_primary),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        Text(
            stringResource(R.string.promotions_empty_message),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 4.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
            color = colorResource(R.color.driver_status_text_secondary),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}


/**
 * The Surface has empty content, so its whole size comes from the modifier the caller passes.
 * CircleShape rounds whatever bounds that gives, and snowy_mint fills them.
 */
@Composable
fun Divider(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = colorResource(R.color.snowy_mint),
    ) {
    }
}

/**
 * Renders one reward as a left column that takes the remaining width and a fixed 100dp status
 * column on the right. The shadow clips to the 16dp shape before the white background is drawn,
 * which keeps the fill and content inside the rounded corners.
 */
@Composable
fun RewardCard(
    modifier: Modifier = Modifier,
    reward: RewardUiModel,
    onPromotionDetailsClick: () -> Unit,
) {
    Card(
        modifier = modifier
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(
                    16.dp
                ),
                clip = true
            )
            .background(
                Color.White,
                shape = RoundedCornerShape(16.dp)
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 10.dp,
                    vertical = 10.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column all the width left after the fixed 100dp status column,
            // so long titles wrap instead of pushing the status off the card.
            Column(modifier = Modifier.weight(1f)) {
                // The location label is skipped when null or empty, so cards without one start
                // directly with the title row.
                if (!reward.location.isNullOrEmpty()) {
                    Text(
                        text = reward.location,
                        modifier = Modifier.padding(bottom = 10.dp),
                        color = colorResource(R.color.reward_zone),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon is sized 27dp and padded 5dp at its end inside that size, which
                    // leaves a gap before the title without extra spacing.
                    if (reward.type == RewardType.GUARANTEED) {
                        Image(
                            painter = painterResource(R.drawable.guaranteed_reward_icon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(27.dp, 27.dp)
                                .padding(end = 5.dp),
                        )
                    }

                    // The title colour follows finished, not complete, so a finished but
                    // incomplete reward still turns grey.
                    Text(
                        text = reward.title,
                        color = if (reward.finished) {
                            colorResource(R.color.reward_disabled)
                        } else {
                            colorResource(R.color.reward_primary)
                        },
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // Guaranteed rewards never show the bar even when hasRequiredOrders is set, so the
                // colour choice below never sees GUARANTEED.
                if (reward.hasRequiredOrders && reward.type != RewardType.GUARANTEED) {
                    Box(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .fillMaxWidth()
                            .height(10.dp)
                    ) {
                        // progress is a fraction where 0 shows an empty track and 1 a full bar;
                        // for example, 0.5 fills half of the card's inner width.
                        LinearProgressIndicator(
                            progress = reward.progress,
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(4.dp)),
                            color = when (reward.type) {
                                RewardType.MULTIDAY -> colorResource(R.color.reward_progress_multiday)
                                RewardType.DAILY -> colorResource(R.color.reward_progress_day)
                                else -> colorResource(R.color.reward_progress_hourly)
                            },
                            backgroundColor = colorResource(R.color.reward_progress_background),
                        )

                        // Checkpoint marks drawn over the progress bar
                        Row(
                            modifier = Modifier.fillMaxSize(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // SpaceEvenly puts equal space before, between and after the three 2dp
                            // dots, placing them near the quarter points. On a 200dp bar each gap
                            // is (200 − 6) / 4 = 48.5dp, so the dot centres sit at 49.5, 100 and
                            // 150.5dp.
                            repeat(3) {
                                Box(
                                    modifier = Modifier
                                        .size(2.dp)
                                        .background(
                                            colorResource(R.color.reward_progress_checkpoint),
                                            RoundedCornerShape(1.dp)
                                        )
                                )
                            }
                        }
                    }
                }

                // This bottom row always appears, so every plain card shows its time range even
                // when the bar and the earned label are hidden.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                ) {
                    // weight(1f) lets the time range take the spare width and pushes the earned
                    // label to the right edge.
                    Text(
                        text = reward.timeRange,
                        modifier = Modifier.weight(1f),
                        color = if (reward.finished) {
                            colorResource(R.color.reward_disabled)
                        } else {
                            colorResource(R.color.reward_secondary)
                        },
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                    )

                    // The earned label is hidden until at least one order is counted and is never
                    // shown for guaranteed rewards. It uses the accent colour once the reward is
                    // complete.
                    if (reward.completedOrders != 0 && reward.type != RewardType.GUARANTEED) {
                        Text(
                            text = reward.earnedLabel,
                            color = if (reward.complete) {
                                colorResource(R.color.reward_accent)
                            } else {
                                colorResource(R.color.reward_primary)
                            },
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }

            // The fixed 100dp width keeps the status column the same size on every card, whatever
            // the label length, and Alignment.End right-aligns its contents.
            Column(
                modifier = Modifier.width(100.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
            ) {
                // A completed reward swaps its progress text for the completed icon, so
                // ordersLabel is only read while incomplete.
                if (reward.complete) {
                    Image(
                        painter = painterResource(R.drawable.ic_reward_completed),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp, 20.dp),
                    )
                } else {
                    // Only incomplete rewards reach this text. Finished ones grey it out, the rest
                    // use the accent colour.
                    Text(
                        text = reward.ordersLabel,
                        color = if (reward.finished) {
                            colorResource(R.color.reward_disabled)
                        } else {
                            colorResource(R.color.reward_accent)
                        },
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.End,
                    )
                }

                // The details button is the card's only clickable element, so
                // onPromotionDetailsClick is reachable only for GUARANTEED rewards.
                if (reward.type == RewardType.GUARANTEED) {
                    DarkButton(
                        modifier = Modifier.padding(top = 10.dp),
                        onClick = onPromotionDetailsClick
                    )
                }
            }
        }
    }
}

/**
 * Renders a multi-tier reward in the same card frame as RewardCard. An overall progress bar has
 * the tier labels and achievement markers drawn over it, and the right status box is 86dp wide. It
 * reads isDisabled where RewardCard reads finished, and isCompleted where RewardCard reads
 * complete.
 */
@Composable
fun TieredRewardCard(
    modifier: Modifier = Modifier,
    reward: AccountEarnings,
) {
    Card(
        modifier = modifier
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(
                    16.dp
                ),
                clip = true
            )
            .background(
                Color.White,
                shape = RoundedCornerShape(16.dp)
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 10.dp,
                    vertical = 10.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // The zone label follows the same rule as the location in RewardCard: it is
                // omitted when null or empty.
                if (!reward.zone.isNullOrEmpty()) {
                    Text(
                        text = reward.zone,
                        modifier = Modifier.padding(bottom = 10.dp),
                        color = colorResource(R.color.reward_zone),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // Unlike RewardCard, the title has no guaranteed icon, and its grey state comes
                // from isDisabled.
                Text(
                    text = reward.title,
                    color = if (reward.isDisabled) {
                        colorResource(R.color.reward_disabled)
                    } else {
                        colorResource(R.color.reward_primary)
                    },
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )

                // The Box is 36dp tall. The 10dp bar is aligned to the bottom (26–36dp), while the
                // tier row sits at the top and is 30dp tall (0–30dp). The lower 4dp of each tier
                // column, where the marker sits, therefore overlaps the bar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(36.dp)
                ) {
                    LinearProgressIndicator(
                        progress = reward.progress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(10.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .align(Alignment.BottomCenter),
                        color = colorResource(R.color.reward_progress_tiered),
                        backgroundColor = colorResource(R.color.reward_progress_background),
                    )

                    // SpaceBetween pins the first tier to the left edge and the last to the right
                    // edge, with the rest spread between them. With three tiers that means left,
                    // roughly centre and right.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Tiers are drawn left to right in list order. For highlighted flags
                        // [true, true, false, false], index 2 is the next goal, drawn at 12sp in
                        // the next-goal colour; index 3 is not, because index 2 is unachieved. If
                        // index 0 is unachieved it qualifies, since take(0) is empty and all() on
                        // an empty list is true. If every tier is highlighted, no label is marked.
                        reward.tiers.forEachIndexed { index, tier ->
                            Column(
                                modifier = Modifier
                                    .padding(start = 2.dp, end = 2.dp)
                                    .height(30.dp),
                                verticalArrangement = Arrangement.Bottom,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // The next goal is the first tier not achieved while all earlier tiers are
                                Text(
                                    text = tier.valueLabel,
                                    fontSize = if (!tier.highlighted && reward.tiers.take(index).all { it.highlighted }) 12.sp else 8.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = colorResource(
                                        if (!tier.highlighted && reward.tiers.take(index).all { it.highlighted })
                                            R.color.reward_tier_next_goal else R.color.reward_tier
                                    ),
                                )

                                // The first tier gets a 4dp spacer instead of a marker. Every
                                // later tier shows the achieved or not-achieved icon according to
                                // its highlighted flag.
                                if (index != 0) {
                                    Image(
                                        painter = painterResource(
                                            if (tier.highlighted) R.drawable.ic_tier_achieved
                                            else R.drawable.ic_tier_not_achieved
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier.padding(top = 2.dp),
                                    )
                                } else {
                                    Spacer(modifier = Modifier.height(4.dp))
                                }
                            }
                        }
                    }
                }

                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                ) {
                    // The description takes the spare width, so the amount text stays
                    // right-aligned, and it greys out under isDisabled.
                    Text(
                        text = reward.description,
                        modifier = Modifier.weight(1f),
                        color = colorResource(
                            if (reward.isDisabled) R.color.reward_disabled else R.color.reward_secondary
                        ),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                    )

                    // The amount is hidden when it is zero, and it turns to the accent colour once
                    // the reward is completed.
                    if (reward.amount != 0) {
                        Text(
                            text = reward.amountText,
                            color = colorResource(
                                if (reward.isCompleted) R.color.reward_accent else R.color.reward_primary
                            ),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }

            // contentAlignment CenterEnd keeps the completed icon or progress text vertically
            // centred and flush right within the 86dp status box.
            Box(
                modifier = Modifier.width(86.dp),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // A completed reward shows only the icon; progressText is read only while the
                // reward is incomplete.
                if (reward.isCompleted) {
                    Image(
                        painter = painterResource(R.drawable.ic_reward_completed),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp, 20.dp),
                    )
                } else {
                    Text(
                        text = reward.progressText,
                        modifier = Modifier,
                        color = colorResource(
                            if (reward.isDisabled) R.color.reward_disabled else R.color.reward_accent
                        ),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }
}

/**
 * Shows an error with a caller-supplied title and message, unlike the resource-based empty state.
 * Tapping the button runs onRetryClick.
 */
@Composable
fun ErrorState(
    title: String,
    message: String,
    onRetryClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                top = 22.dp,
                bottom = 20.dp,
            ),
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth(),
            color = colorResource(R.color.driver_status_text_primary),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 3.dp
                ),
            color = colorResource(R.color.driver_status_text_secondary),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
        // The chain applies padding, then fillMaxWidth, then wrapContentWidth, which centres
        // horizontally by default. The 130dp button is therefore centred across the full width
        // with 16dp above it.
        RetryButton(
            modifier = Modifier.padding(
                top = 16.dp
            ).then(Modifier.fillMaxWidth().wrapContentWidth()),
            onClick = onRetryClick
        )
    }
}

/**
 * The caller's modifier comes before the fixed size, so the 130×48dp size is measured inside
 * whatever wrapping the caller applies. That ordering is what lets ErrorState centre the button.
 */
@Composable
fun RetryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The 24dp clip radius is half the 48dp height, giving fully round ends. A null elevation
    // removes the button shadow. The disabled background is set to the enabled colour, so the fill
    // does not change with the enabled state.
    Button(
        onClick = onClick,
        modifier = modifier
            .size(
                130.dp,
                48.dp
            )
            .clip(RoundedCornerShape(24.dp)),
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.promotions_retry_bg),
            disabledBackgroundColor = colorResource(R.color.promotions_retry_bg),
        ),
        content = PromotionContent.retryButtonContent,
    )
}
