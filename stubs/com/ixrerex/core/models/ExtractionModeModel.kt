// Stand-in for the Ixrerex SDK's choice of extraction methods for the session.
package com.ixrerex.core.models

class ExtractionModeModel {
    var isDocFinderEnabled = true
        private set

    fun setDocFinderEnabled(enabled: Boolean) {
        isDocFinderEnabled = enabled
    }
}
