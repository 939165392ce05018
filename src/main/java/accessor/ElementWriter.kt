/*
 * Declares a writer whose typed writes and writeObject emit values. openWriter, openSink and
 * openNested return further writers keyed by a SerialDescriptor, and getRoot returns a
 * SerializersModule.
 */
package accessor

import kotlinx.serialization.SerializationStrategy as ObjectWriter
import kotlinx.serialization.descriptors.SerialDescriptor as AccountEarnings
import kotlinx.serialization.modules.SerializersModule as AlertClickListener

interface ElementWriter {
    fun writeBoolean(value: Boolean)
    fun writeChar(value: Char)
    fun writeByte(value: Byte)
    fun writeShort(value: Short)
    fun writeInt(value: Int)

    fun writeFloat(value: Float)

    fun writeLong(value: Long)

    fun writeDouble(value: Double)

    fun writeString(value: String)

    fun <T> writeObject(writer: ObjectWriter<in T>, value: T)

    fun openWriter(key: AccountEarnings): StreamWriter

    fun flush()
    fun finish()

    fun openNested(key: AccountEarnings): ElementWriter

    /**
     * Unlike openWriter, the result is nullable, so callers must handle a null StreamWriter.
     */
    fun openSink(key: AccountEarnings): StreamWriter?

    fun mark(k: AccountEarnings, count: Int)
    fun getRoot(): AlertClickListener
}
