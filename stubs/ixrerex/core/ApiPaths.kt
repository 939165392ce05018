// Stand-in for the Ixrerex SDK's service paths: the base that the session sets, and the API prefix.
package ixrerex.core

object ApiPaths {
    @JvmStatic
    var baseUrl = ""

    @JvmStatic
    fun prefix() = "$baseUrl/api/v1/"
}
