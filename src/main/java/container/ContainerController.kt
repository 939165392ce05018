package container

import android.view.View

/** Drives the animations of a container view; its listeners redraw the container's parent. */
class ContainerController(val containerView: View) {
    inner class UpdateListener {
        val outer: ContainerController get() = this@ContainerController
    }
}
