/*
 * Maps a Unit result to an ImportSelection state carrying the multifactor context.
 */
package app.account

import app.flow.MultifactorContext
import app.flow.NavState

class ShowDetailsMapper(private val flow: MultifactorContext) : (Unit) -> NavState.ImportState {
    override fun invoke(it: Unit) = NavState.ImportState.ImportSelection(flow)
}
