// Moshi under the names that the job API imports.
package moshi

typealias Moshi = com.squareup.moshi.Moshi
typealias Types = com.squareup.moshi.Types
