// The REST client under the names that ApiModule, AppProxy and the maps API use.
package hm

typealias ApiClient = restclient.ApiClient
typealias a_2 = restclient.ApiClient
