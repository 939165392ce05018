// The request body builder under the name that the account requests import.
package app.json

typealias JsonObjectBuilder = json.JsonObjectBuilder
