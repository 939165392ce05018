/*
 * Formats a map entry as key:value, so the key a with the value 1 gives "a:1".
 */
package app.account

import kotlin.jvm.functions.Function1

internal object KeyValueFormatter : Function1<Map.Entry<*, *>, String> {
    override fun invoke(e: Map.Entry<*, *>) = "${e.key}:${e.value}"
}
