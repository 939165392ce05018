@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dispatch

/**
 * compose-ui's hit path tracker (internal to compose-ui), under the name the pointer hit processor uses:
 * it keeps the nodes hit by each pointer and dispatches the pointers' changes to them.
 */
internal typealias PointerInputHandler = androidx.compose.ui.input.pointer.HitPathTracker
