// Moshi's @Json under the name that the models import.
package json

typealias NameAlias = com.squareup.moshi.Json
