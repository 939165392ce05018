/*
 * Declares an index-based reader: each typed read names a SerialDescriptor and an element index,
 * while getCount and skip act on a whole descriptor. Node and AccountEarnings alias the same
 * SerialDescriptor type, so those parameters are interchangeable.
 */
package accessor

import kotlinx.serialization.DeserializationStrategy as ObjectReader
import kotlinx.serialization.descriptors.SerialDescriptor as Node
import kotlinx.serialization.descriptors.SerialDescriptor as AccountEarnings
import kotlinx.serialization.modules.SerializersModule as AlertClickListener

interface StreamReader {
    fun readBoolean(field: Node, index: Int): Boolean
    fun readChar(field: Node, index: Int): Char
    fun readByte(field: Node, index: Int): Byte
    fun readShort(field: Node, index: Int): Short
    fun readInt(field: Node, index: Int): Int
    fun readFloat(field: Node, index: Int): Float
    fun readLong(field: Node, index: Int): Long
    fun readDouble(field: Node, index: Int): Double
    fun readString(field: AccountEarnings, index: Int): String
    /**
     * The result type T? admits null even when T is non-null, so callers must still check for
     * null.
     */
    fun <T> readObject(field: AccountEarnings, index: Int, reader: ObjectReader<T>, defaultValue: T): T?

    fun openNested(field: Node, index: Int): ElementReader

    fun getCount(field: AccountEarnings): Int
    fun skip(field: AccountEarnings)

    fun reset()

    fun getRoot(): AlertClickListener
}
