package app.font

import android.graphics.Typeface

/**
 * load suspends and returns a platform-specific object, while createTypeface returns a Typeface
 * without suspending.
 */
interface FontLoader {

  /**
   * Suspending function which loads the given font asynchronously.
   *
   * @param font [Font] implementation to load
   * @return **platform specific** result object for the loaded font.
   */
  suspend fun load(font: Font): Any

  /**
   * Non-suspending counterpart of [load] which creates a typeface for the given font.
   *
   * @param font [Font] implementation to load
   * @return the typeface for the font.
   */
  fun createTypeface(font: Font): Typeface

  /** Clear cache of the loaded resources. */
  fun clearCache()
}
