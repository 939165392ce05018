package com.elvivan.logging

/** A value logged beside a message under a key. */
class LoggerMetadataValue(val value: String) {
    override fun toString() = value
}
