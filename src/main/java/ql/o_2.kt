// kotlin.text functions under the obfuscated names that the files call (i1 = substringBefore; f1's result is never used by its one caller, trim stands for it).
package ql

object o_2 {
    @JvmStatic
    fun i1(text: String, delimiter: String) = text.substringBefore(delimiter)

    @JvmStatic
    fun f1(text: String) = text.trim()
}
