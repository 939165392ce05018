/*
 * Converts between byte arrays and hex text. decodeHex reads two characters per output byte and
 * turns each into a digit value through hexValue, while encodeHex writes each byte as two
 * uppercase digits taken from HEX_CHARS. The extension functions simply forward to the object.
 */
package app.crypto

object HexCodec {
    fun decodeHex(s: String): ByteArray {
        val chars = s.toCharArray()
        val out = ByteArray(chars.size / 2)
        var i = 0
        var j = 0
        while (i < chars.size) {
            val hi = hexValue(chars[i])
            val lo = hexValue(chars[i + 1])
            // For "3F", hi is 3 and lo is 15, so 0x30 or 0x0F gives 0x3F.
            out[j++] = ((hi.toInt() shl 4) or (lo.toInt() and 0xF)).toByte()
            i += 2
        }
        return out
    }

    fun encodeHex(data: ByteArray): String {
        val out = CharArray(data.size * 2)
        var i = 0
        for (b in data) {
            // Masking turns a negative byte such as -1 into 255, so v ushr 4 gives index 15 rather
            // than a sign-extended value.
            val v = b.toInt() and 0xFF
            out[i++] = HEX_CHARS[v ushr 4]
            out[i++] = HEX_CHARS[v and 0x0F]
        }
        return String(out)
    }

    val HEX_CHARS = "0123456789ABCDEF".toCharArray()

    fun hexValue(c: Char): Byte {
        return when (c) {
            in '0'..'9' -> (c - '0').toByte()
            'A', 'a' -> 10
            'B', 'b' -> 11
            'C', 'c' -> 12
            'D', 'd' -> 13
            'E', 'e' -> 14
            'F', 'f' -> 15
            else -> throw IllegalArgumentException("Invalid hex char: $c")
        }
    }
}

fun String.decodeHex(): ByteArray = HexCodec.decodeHex(this)

fun ByteArray.encodeHex(): String = HexCodec.encodeHex(this)
