// Moshi's @Json under the names that the models import.
package ph

typealias q_2 = com.squareup.moshi.Json
typealias NameAlias = com.squareup.moshi.Json
typealias Json = com.squareup.moshi.Json
