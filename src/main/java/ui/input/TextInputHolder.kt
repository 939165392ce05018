/*
 * Pairs a platform text input service with an atomically held session, initially null.
 */
package ui.input

import java.util.concurrent.atomic.AtomicReference

class TextInputHolder(
    val platformTextInputService: PlatformTextInputService
) {
    private val currentInputSession: AtomicReference<Any?> = AtomicReference(null)
}
