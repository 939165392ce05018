/*
 * Bundles a StateObserver built on the given scheduler with fixed callback objects for resetting
 * measure and layout requests, alignment and parent data, placement and layout changes. observe
 * passes target, onChanged and block straight to observeReads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import state.StateObserver

internal class LayoutNodeObserver(job: ChangeScheduler) {

    val snapshotObserver = StateObserver(job)
    val clearMeasurePending = ResetMeasureRequest
    val clearLayoutPending = ResetLayoutRequest
    val resetAlignment = ResetAlignment

    val updateParentData = UpdateParentData
    val onPlacement = PlacementCallback
    val onLayoutChange = LayoutChangeCallback
    fun <T : ObservedScope> observe(
        target: T,
        onChanged: (T) -> Unit,
        block: () -> Unit
    ) = snapshotObserver.observeReads(target, onChanged, block)
}
