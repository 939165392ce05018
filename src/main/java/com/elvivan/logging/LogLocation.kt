package com.elvivan.logging

/** Where a log message comes from: its source module, file, function and line. */
class LogLocation(val source: String?, val file: String, val function: String, val line: Int)
