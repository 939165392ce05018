package app.font

internal class LoadedFontFamily : HasPreloadedFont() {

  /**
   * All LoadedFontFamily instances are equal, because the class holds no state.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoadedFontFamily) return false
    return true
  }

  // No typeface is held, so all instances share one hash code.
  override fun hashCode(): Int = javaClass.hashCode()

  override fun toString(): String = "LoadedFontFamily(typeface=null)"
}
