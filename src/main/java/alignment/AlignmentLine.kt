package alignment

/** compose-ui's alignment line types, under the names the alignment tracking (app.layout) uses. */
typealias AlignmentLine = androidx.compose.ui.layout.AlignmentLine
typealias HorizontalAlignmentLine = androidx.compose.ui.layout.HorizontalAlignmentLine
typealias Measurable = androidx.compose.ui.layout.Measurable
