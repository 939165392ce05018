// The REST client's JSON node under the name that the maps API imports.
package im

typealias AnyValue = jsonapi.JsonNode

/** The JSON reader that the Moshi helpers read from. */
typealias a_2 = ph.v_2
