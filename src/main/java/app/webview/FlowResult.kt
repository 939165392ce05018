package app.webview

/**
 * Sealed with one object, so Done is the only possible result.
 */
internal sealed class FlowResult() {

    object Done : FlowResult()

}
