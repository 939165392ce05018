// Stand-in for the Ixrerex SDK's error cases.
package com.ixrerex.core.enums

enum class ErrorCase {
    OCR_LOADING_FAILED,
    CAMERA_NOT_AVAILABLE,
    INVALID_TOKEN,
    CANCELLED
}
