// Stand-in for the Ixrerex SDK's base of one call to its service: path, request body and answer parsing.
package ixrerex.core

import com.ixrerex.core.models.ApiCallDataModel

abstract class ApiCall<T>(
    val apiCallSettings: AppState,
    val apiCallDataModel: ApiCallDataModel<*>
) {
    /** Log tag of the call. */
    protected val TAG: String = javaClass.simpleName

    abstract fun getUri(): String

    @Throws(Exception::class)
    abstract fun getRequest(): String

    abstract fun parseResponse(plainTextAnswer: String): T
}
