@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

/** compose-ui's hit test result (internal to compose-ui): the modifier nodes that a hit test reached. */
internal typealias HitTestResult = androidx.compose.ui.node.HitTestResult
