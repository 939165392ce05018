// Moshi's @Json under the name that the models import.
package moshi

typealias Json = com.squareup.moshi.Json
