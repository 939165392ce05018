package app.font

/** A family of fonts: a named system family or one whose typeface is already loaded. */
abstract class FontFamily
