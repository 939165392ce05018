/*
 * Font family known by familyName; toString shows displayName instead.
 */
package app.font

class NamedFontFamily(val familyName: String, val displayName: String) : FontFamily() {
  override fun toString(): String = displayName
}
