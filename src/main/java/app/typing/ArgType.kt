/*
 * Lists argument kinds as singleton objects of a sealed class. Each object fixes the type
 * parameter T, which is Float for most kinds.
 */
package app.typing

/**
 * Because the class is sealed, every kind is one of these nested objects, so when expressions over
 * ArgType can be exhaustive.
 */
sealed class ArgType<T> {
    object StringType : ArgType<Float>()
    object IntegerType : ArgType<Float>()
    object BooleanType : ArgType<Float>()
    object AssetType : ArgType<Float>()
    object FloatType : ArgType<Float>()
    object FontType : ArgType<Float>()
    object LocaleType : ArgType<Float>()
    object AnnotatedStringType : ArgType<List<z0.e>>()
    object HorizontalAlignmentType : ArgType<v0.m_2>()
    object VerticalAlignmentType : ArgType<Float>()
    object ThemeType : ArgType<v0.m_2>()

    object DecorationType : ArgType<Float>()

    object FloatListType : ArgType<Float>()
    object StringListType : ArgType<Float>()
    object IntegerListType : ArgType<Float>()

    object LengthType : ArgType<Float>()
}
