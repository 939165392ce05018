/*
 * Declares a value reader keyed by kotlinx.serialization SerialDescriptor: typed reads and
 * readObject return values, and enter returns another ElementReader.
 */
package accessor

import kotlinx.serialization.DeserializationStrategy as ObjectReader
import kotlinx.serialization.descriptors.SerialDescriptor as AccountEarnings

interface ElementReader {
    fun enter(key: AccountEarnings): ElementReader

    fun hasMore(): Boolean

    fun finish()
    fun readInt(): Int
    fun readShort(): Short
    fun readByte(): Byte
    fun readLong(): Long
    fun readDouble(): Double
    fun readFloat(): Float
    fun readChar(): Char
    fun readString(): String
    fun isNull(): Boolean

    /**
     * Returns a StreamReader, whose own openNested returns an ElementReader, so the two readers
     * can alternate through nesting.
     */
    fun openNested(key: AccountEarnings): StreamReader

    fun <T> readObject(reader: ObjectReader<T>): T

    fun readLength(key: AccountEarnings): Int
}
