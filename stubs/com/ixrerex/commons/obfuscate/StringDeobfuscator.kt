// Stand-in for the Ixrerex SDK's string hider: the hidden strings stay encoded, so nothing is decoded here.
package com.ixrerex.commons.obfuscate

object StringDeobfuscator {
    @JvmStatic
    fun deobfuscate(data: ByteArray, key: Long): String =
        throw UnsupportedOperationException("Hidden SDK strings are not decoded")
}
