package com.elvivan.promisekt

import java.util.concurrent.CancellationException

/**
 * Whether catch handlers see cancellations too.
 */
enum class CatchPolicy {
    allErrors,
    allErrorsExceptCancellation
}

/** True for an error that only reports a cancelled operation. */
val Throwable.isCancelled: Boolean
    get() = this is CancellationException
