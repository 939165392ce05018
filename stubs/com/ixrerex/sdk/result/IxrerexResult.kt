// Stand-in for the Ixrerex SDK's result of a session: per credential its result, or the error that ended it.
package com.ixrerex.sdk.result

import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.error.IxrerexError
import java.io.Serializable

class IxrerexResult private constructor(
    private val results: Map<IxrerexCredentialPart, Serializable>,
    val error: IxrerexError?
) : Serializable {
    val isSuccess get() = error == null

    val credentialInfos: List<IxrerexCredentialPart>? get() = if (isSuccess) results.keys.toList() else null

    fun getResult(credential: IxrerexCredentialPart): Serializable? = results[credential]

    companion object {
        @JvmStatic
        fun success(results: Map<IxrerexCredentialPart, Serializable>) = IxrerexResult(LinkedHashMap(results), null)

        @JvmStatic
        fun failure(error: IxrerexError) = IxrerexResult(emptyMap(), error)
    }
}
