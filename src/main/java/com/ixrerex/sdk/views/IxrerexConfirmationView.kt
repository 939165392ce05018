/*
 * A scan view typed to ConfirmationHandler whose constructor passes the layout attributes to
 * ScanView, then applies the given corner radius, zero by default.
 */
package com.ixrerex.sdk.views

import android.content.Context
import android.util.AttributeSet
import ixrerex.core.ConfirmationHandler
import ixrerex.core.ScanView

class IxrerexConfirmationView : ScanView<ConfirmationHandler> {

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
