/*
 * A plain Throwable subclass whose constructors pass message and cause straight to Throwable.
 */
package com.telvaria.live.api.utils

class DecoderException : Throwable {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
