/*
 * A lifecycle owner that also exposes a saved state registry.
 */
package ui.viewtree

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

interface SavedStateOwner : LifecycleOwner {
    val savedStateRegistry: SavedStateRegistry
}
