// appcompat's ContextThemeWrapper under the name that the ixrerex files use.
package theming

typealias ThemedContext = androidx.appcompat.view.ContextThemeWrapper
