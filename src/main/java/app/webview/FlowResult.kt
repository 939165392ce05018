/*
 * Result type with one value, Done, sent by SupportWebViewFragment on return.
 */
package app.webview

sealed class FlowResult() {

    object Done : FlowResult()

}
