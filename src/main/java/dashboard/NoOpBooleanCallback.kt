/*
 * Boolean callback that does nothing; IconSwitch falls back to it.
 */
package dashboard

val NoOpBooleanCallback: (Boolean) -> Unit = {}
