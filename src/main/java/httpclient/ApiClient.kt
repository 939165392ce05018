// The REST client under the name that the API classes import.
package httpclient

typealias ApiClient = restclient.ApiClient
