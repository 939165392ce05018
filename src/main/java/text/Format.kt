package text

/**
 * The error's class and message, for a log line.
 */
fun Throwable.format(): String = "${javaClass.name}: ${message.orEmpty()}"
