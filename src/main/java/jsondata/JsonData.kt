// The REST client's JSON node and body builder under the names that the account calls import.
package jsondata

typealias JsonObject = jsonapi.JsonNode
typealias JsonBodyBuilder = json.JsonObjectBuilder
