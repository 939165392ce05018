// Stand-in for the Ixrerex SDK's handler of rejected parts: lists them and renders each into a reject view.
package com.ixrerex.sdk.handler

import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.views.IxrerexRejectView
import ixrerex.core.RejectHandler

class IxrerexRejectHandler(val parts: List<Any>, private val reasons: Map<IxrerexCredentialPart, String>) : RejectHandler {
    fun renderPart(part: IxrerexCredentialPart, view: IxrerexRejectView) {
        view.handler = this
        view.contentDescription = reasons[part] ?: part.name
    }
}
