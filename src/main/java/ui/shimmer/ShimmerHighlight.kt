package ui.shimmer

import androidx.compose.runtime.Composable
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer

/** The shimmer highlight of the loading placeholders. */
@Composable
fun shimmerHighlight(): PlaceholderHighlight = PlaceholderHighlight.shimmer()
