package ui.placeholder

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder

/** Covers the content with a [color] placeholder in [shape], animated by [highlight]. */
fun Modifier.shimmerPlaceholder(color: Color, shape: Shape, highlight: PlaceholderHighlight): Modifier =
    placeholder(visible = true, color = color, shape = shape, highlight = highlight)
