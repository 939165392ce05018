package app.font

/** A font family whose fonts are loaded before use. */
abstract class HasPreloadedFont : FontFamily()
