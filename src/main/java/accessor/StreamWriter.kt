/*
 * Declares an index-based writer: each typed write names a SerialDescriptor, an element index and
 * the value, and openNested returns an ElementWriter for nested content.
 */
package accessor

import kotlinx.serialization.SerializationStrategy as ObjectWriter
import kotlinx.serialization.descriptors.SerialDescriptor as Node
import kotlinx.serialization.descriptors.SerialDescriptor as AccountEarnings

interface StreamWriter {
    fun writeBoolean(field: Node, index: Int, value: Boolean)
    fun writeChar(field: Node, index: Int, value: Char)
    fun writeByte(field: Node, index: Int, value: Byte)
    fun writeShort(field: Node, index: Int, value: Short)
    fun writeInt(field: Node, index: Int, value: Int)
    fun writeFloat(field: Node, index: Int, value: Float)
    fun writeLong(field: Node, index: Int, value: Long)
    fun writeDouble(field: Node, index: Int, value: Double)
    /**
     * Takes the value first and no element index, unlike every other write method here.
     */
    fun writeString(value: String, field: AccountEarnings)
    fun <T> writeObject(field: AccountEarnings, index: Int, writer: ObjectWriter<in T>, value: T)

    fun openNested(field: Node, index: Int): ElementWriter

    fun start(field: AccountEarnings)
}
