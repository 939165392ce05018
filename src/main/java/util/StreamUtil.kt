package util

import java.io.InputStream

object StreamUtil {
    /** Reads the stream to its end and closes it. */
    fun readAll(input: InputStream): ByteArray = input.use { it.readBytes() }
}
