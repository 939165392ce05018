@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pointer.input

/** compose-ui's raw pointer event (internal to compose-ui): the pointers' data at one uptime. */
internal typealias PointerInputEvent = androidx.compose.ui.input.pointer.PointerInputEvent

/** compose-ui's position calculator: turns screen positions into the root's local ones and back. */
internal typealias PositionCalculator = androidx.compose.ui.input.pointer.PositionCalculator

/** compose-ui's root of the hit paths (internal to compose-ui): the nodes hit, by pointer. */
internal typealias NodeParent = androidx.compose.ui.input.pointer.NodeParent

/** compose-ui's pointer event as the hit paths take it (internal to compose-ui): the change of each pointer. */
internal typealias InternalPointerEvent = androidx.compose.ui.input.pointer.InternalPointerEvent
