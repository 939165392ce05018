/*
 * Result type whose only value, Dismissed, SupportWebViewScreenFragment resolves its flow with.
 */
package app.webview

sealed class FlowDismissResult() {

    object Dismissed : FlowDismissResult()

}
