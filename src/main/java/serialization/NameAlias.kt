// Moshi's @Json under the name that the models import.
package serialization

typealias NameAlias = com.squareup.moshi.Json
