// The REST client under the name that the API classes import.
package http

typealias ApiClient = restclient.ApiClient
