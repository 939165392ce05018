// Moshi's KotlinJsonAdapterFactory under its obfuscated name.
package sh

typealias b_2 = com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
