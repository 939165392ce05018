package dashboard

import f0.r0_2

/**
 * Disposing does nothing and holds no resources to release.
 */
class NoOpDisposable : r0_2 {
    override fun dispose() {
    }
}
