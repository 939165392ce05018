// The JSON node of the REST client's responses under the names that its callers import.
package json

typealias JsonValue = jsonapi.JsonNode
typealias JsonObject = jsonapi.JsonNode
typealias JsonResponse = jsonapi.JsonNode
