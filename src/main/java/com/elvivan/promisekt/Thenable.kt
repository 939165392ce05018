package com.elvivan.promisekt

/**
 * Anything that settles once with a [Result] and hands it to the handlers piped to it.
 */
interface Thenable<out T> {
    /**
     * Calls [to] with the result once it is known: at once, on the calling thread, when the
     * thenable has already settled, else on the thread that settles it.
     */
    fun pipe(to: (Result<T>) -> Unit)
}
