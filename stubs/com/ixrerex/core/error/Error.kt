// Stand-in for the Ixrerex SDK's error of a session step.
package com.ixrerex.core.error

import com.ixrerex.core.enums.ErrorCase

data class Error(val errorCase: ErrorCase)
