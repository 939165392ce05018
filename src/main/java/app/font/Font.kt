package app.font

/** One font that a FontLoader loads. */
interface Font
