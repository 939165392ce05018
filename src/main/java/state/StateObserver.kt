package state

/** Compose runtime's snapshot state observer, under the name the layout node observer uses. */
typealias StateObserver = androidx.compose.runtime.snapshots.SnapshotStateObserver
