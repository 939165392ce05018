// The REST client's JSON node under the name that the financial API imports.
package jsonmodel

typealias JsonResponse = jsonapi.JsonNode
