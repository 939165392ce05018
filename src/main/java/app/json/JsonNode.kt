// The JSON node under the name that the job manager imports.
package app.json

typealias JsonNode = jsonapi.JsonNode
