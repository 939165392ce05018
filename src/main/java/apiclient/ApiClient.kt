// The REST client under the name that the API classes import.
package apiclient

typealias ApiClient = restclient.ApiClient
