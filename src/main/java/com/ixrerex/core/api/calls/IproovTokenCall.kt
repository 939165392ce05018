/*
 * Defines an ApiCall for an Iproov token, whose path is appended to the shared API prefix. The
 * text answer is parsed into an IproovTokenModel, cached in the app state's data manager and
 * returned to the caller.
 */
package com.ixrerex.core.api.calls

import com.ixrerex.commons.log.Log
import com.ixrerex.commons.obfuscate.StringDeobfuscator
import com.ixrerex.core.models.ApiCallDataModel
import com.ixrerex.core.models.IproovTokenModel
import ixrerex.core.ApiCall
import ixrerex.core.ApiPaths
import ixrerex.core.AppState

class IproovTokenCall(
    apiCallSettings: AppState,
    apiCallDataModel: ApiCallDataModel<*>
) : ApiCall<IproovTokenModel?>(apiCallSettings, apiCallDataModel) {

    override fun getUri(): String {
        val uriPrefix = ApiPaths.prefix()
        return uriPrefix + StringDeobfuscator.deobfuscate(byteArrayOf(), -2944676074839603816L)
    }

    @Throws(Exception::class)
    override fun getRequest(): String {
        return ""
    }

    override fun parseResponse(plainTextAnswer: String): IproovTokenModel? {
        return if (plainTextAnswer.isEmpty()) null
        else
            try {
                val iproovTokenModel = IproovTokenModel.fromString(plainTextAnswer)
                // Stored only after a successful parse, keyed by the model class, so a failed call
                // writes nothing here.
                apiCallSettings.dataManager.put(IproovTokenModel::class.java, iproovTokenModel)
                iproovTokenModel
            } catch (e: Exception) {
                // A failure is logged and yields null, the same as an empty answer.
                Log.w(TAG, "Exception", e)
                null
            }
    }
}
