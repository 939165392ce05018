// okio's Buffer under its obfuscated name: c0 reads an input stream into it.
package ym

import java.io.InputStream
import okio.Buffer

class e {
    val buffer = Buffer()

    fun c0(input: InputStream): e = apply { buffer.readFrom(input) }
}
