// Stand-in for the Ixrerex SDK's decrypting stream of its encrypted models: the models stay encoded, so reading fails.
package com.ixrerex.ale.swig

import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

class AESGCMInputStream(input: InputStream, key: ByteArray, iv: ByteArray) : FilterInputStream(input) {
    override fun read(): Int = throw IOException("Encrypted SDK models are not decoded")

    override fun read(b: ByteArray, off: Int, len: Int): Int = throw IOException("Encrypted SDK models are not decoded")
}
