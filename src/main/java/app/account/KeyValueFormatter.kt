package app.account

import app.flow.KeyValue
import kotlin.jvm.functions.Function1

internal object KeyValueFormatter : Function1<KeyValue, String> {
    /**
     * Example: key "a" with value 1 gives "a:1"; nothing is escaped.
     */
    override fun invoke(e: KeyValue) = "${e.key}:${e.value}"
}
