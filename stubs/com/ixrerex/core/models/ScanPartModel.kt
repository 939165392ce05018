// Stand-in for the Ixrerex SDK's configuration of one scan part.
package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel

class ScanPartModel(val part: String) : StaticModel
