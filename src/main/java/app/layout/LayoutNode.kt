@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

/** compose-ui's layout node (internal to compose-ui), under the name the layout callbacks use. */
internal typealias LayoutNode = androidx.compose.ui.node.LayoutNode
