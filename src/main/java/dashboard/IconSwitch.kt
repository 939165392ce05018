/*
 * Draws a two-state switch whose thumb can be tapped or dragged sideways, with an icon riding on
 * the thumb. IconSwitch keeps a SwipeableState with two anchors, 0 for off and the full swipe
 * range for on. A LaunchedEffect animates the thumb toward [checked], and a DisposableEffect
 * reports a finished swipe through the callback. IconSwitchImpl then draws the track, the thumb
 * and the icon, and moves the thumb and the icon by the current swipe offset. The thumb's
 * elevation rises while a press or drag gathered by InteractionEmitter is still in progress.
 */
package dashboard

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeableState
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

private val TrackWidth = 86.dp
private val ThumbDiameter = 36.dp
/**
 * The icon area matches the thumb, so the swipe height equals the thumb diameter.
 */
private val IconDiameter = ThumbDiameter
private val IconSmallSize = 28.dp
private val ThumbPadding = 2.dp
private val SwipeWidth = TrackWidth
private val SwipeHeight = IconDiameter
/**
 * Distance the thumb travels from off to on: 86dp minus 36dp gives 50dp.
 */
private val SwipeRange = SwipeWidth - SwipeHeight

/**
 * Duration of the thumb's settle animation after a swipe or a change to [checked].
 */
private val AnimationSpec = tween<Float>(durationMillis = 100)
/**
 * Despite the names, these two values are used as the thumb's shadow elevation, 1dp at rest and
 * 6dp while pressed or dragged.
 */
private val MinPadding = 1.dp
private val MaxPadding = 6.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IconSwitch(
    checked: Boolean,
    size: Int,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    state: IconSwitchColors = IconSwitchDefaults.colors(),
) {
    // The "on" anchor in pixels; at density 2, 50dp becomes 100px.
    val maxBound = with(LocalDensity.current) { SwipeRange.toPx() }
    // The DisposableEffect below calls this unconditionally, so a null callback becomes a no-op.
    val onValueChange = onCheckedChange ?: NoOpBooleanCallback

    // Keeps the swipe position in sync with [checked] and reports finished swipes back.
    val swipeableState = remember {
        // confirmStateChange accepts every target, so every swipe settles on an anchor; the
        // caller's answer arrives only through [checked].
        SwipeableState(checked, animationSpec = AnimationSpec, confirmStateChange = { true })
    }
    // Flipping this flag restarts the LaunchedEffect even when [checked] has not changed.
    val forceAnimationCheck = remember { mutableStateOf(false) }
    LaunchedEffect(checked, forceAnimationCheck.value) {
        if (checked != swipeableState.currentValue) {
            swipeableState.animateTo(checked)
        }
    }
    // Runs each time the swipe settles on a new value; a swipe the caller has not yet applied
    // differs from [checked] and is reported.
    DisposableEffect(swipeableState.currentValue) {
        if (checked != swipeableState.currentValue) {
            onValueChange(swipeableState.currentValue)
            // If the caller keeps [checked] unchanged, the restarted LaunchedEffect animates the
            // thumb back to [checked].
            forceAnimationCheck.value = !forceAnimationCheck.value
        }
        onDispose { }
    }

    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Tapping toggles only when a callback exists; the indication is null here because the ripple
    // is drawn on the thumb in IconSwitchImpl.
    val toggleableModifier = if (onCheckedChange != null) {
        Modifier.toggleable(
            value = checked,
            onValueChange = onCheckedChange,
            enabled = enabled,
            role = Role.Switch,
            interactionSource = interactionSource,
            indication = null,
        )
    } else {
        Modifier
    }

    Box(
        modifier = modifier
            .then(if (onCheckedChange != null) Modifier.minimumInteractiveComponentSize() else Modifier)
            .then(toggleableModifier)
            .swipeable(
                state = swipeableState,
                anchors = mapOf(0f to false, maxBound to true),
                thresholds = IconSwitchThresholds,
                orientation = Orientation.Horizontal,
                enabled = enabled && onCheckedChange != null,
                reverseDirection = isRtl,
                interactionSource = interactionSource,
                resistance = null,
            )
            .wrapContentSize(Alignment.Center)
            .padding(ThumbPadding)
            .requiredSize(SwipeWidth, SwipeHeight)
    ) {
        IconSwitchImpl(
            checked = checked,
            enabled = enabled,
            size = size,
            state = state,
            thumbValue = swipeableState.offset,
            interactionSource = interactionSource,
        )
    }
}

@Composable
private fun BoxScope.IconSwitchImpl(
    checked: Boolean,
    enabled: Boolean,
    size: Int,
    state: IconSwitchColors,
    thumbValue: State<Float>,
    interactionSource: InteractionSource,
) {
    // Holds only presses and drags still in progress; it is filled by InteractionEmitter.
    val interactions = remember { mutableStateListOf<Interaction>() }
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect(InteractionEmitter(interactions))
    }
    // Any press or drag in progress raises the thumb's elevation from 1dp to 6dp.
    val elevation = if (interactions.isNotEmpty()) MaxPadding else MinPadding

    val trackColor = state.trackColor(enabled, checked)
    // A round-capped line whose stroke equals the thumb diameter; inset by the radius at both
    // ends, its caps reach exactly 0 and TrackWidth.
    Canvas(Modifier.align(Alignment.Center).fillMaxSize()) {
        val trackWidth = TrackWidth.toPx()
        val strokeWidth = ThumbDiameter.toPx()
        val strokeRadius = strokeWidth / 2
        drawLine(
            trackColor.value,
            Offset(strokeRadius, center.y),
            Offset(trackWidth - strokeRadius, center.y),
            strokeWidth,
            StrokeCap.Round,
        )
    }

    val thumbColor = state.thumbColor(enabled, checked)
    val iconColor = state.iconColor(enabled, checked)
    val elevationOverlay = LocalElevationOverlay.current
    val absoluteElevation = LocalAbsoluteElevation.current + elevation
    // The elevation overlay is applied only when the thumb uses the surface color and an overlay
    // is provided, so it tracks the changing elevation.
    val resolvedThumbColor =
        if (thumbColor.value == MaterialTheme.colors.surface && elevationOverlay != null) {
            elevationOverlay.apply(thumbColor.value, absoluteElevation)
        } else {
            thumbColor.value
        }

    // The thumb starts at the left edge and moves right by the swipe offset, from 0 to 50dp; its
    // ripple is unbounded with a 28dp radius.
    Spacer(
        Modifier
            .align(Alignment.CenterStart)
            .offset { IntOffset(thumbValue.value.roundToInt(), 0) }
            .indication(
                interactionSource = interactionSource,
                indication = @Suppress("DEPRECATION_ERROR") rememberRipple(bounded = false, radius = IconSmallSize),
            )
            .requiredSize(IconDiameter)
            .shadow(elevation, CircleShape, clip = false)
            .background(resolvedThumbColor, CircleShape)
    )

    // [size] is passed as the drawable resource id; the icon follows the thumb by the same offset
    // so the two move together.
    Icon(
        painter = painterResource(size),
        contentDescription = null,
        modifier = Modifier
            .size(26.dp)
            .align(Alignment.CenterStart)
            .padding(start = 10.dp)
            .offset { IntOffset(thumbValue.value.roundToInt(), 0) }
            .background(Color.Transparent),
        tint = iconColor.value,
    )
}
