/*
 * A scan view typed to RejectHandler whose constructor passes the layout attributes to ScanView,
 * then applies the given corner radius, zero by default.
 */
package com.ixrerex.sdk.views

import android.content.Context
import android.util.AttributeSet
import ixrerex.core.RejectHandler
import ixrerex.core.ScanView

class IxrerexRejectView : ScanView<RejectHandler> {
    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            cornerRadius: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        setCornerRadius(cornerRadius)
    }
}
