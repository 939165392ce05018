// Stand-in for the Ixrerex SDK's face-check token answer.
package com.ixrerex.core.models

import org.json.JSONObject

class IproovTokenModel(val token: String, val url: String) {
    companion object {
        /** Reads the answer's JSON; a missing token throws JSONException. */
        @JvmStatic
        fun fromString(json: String): IproovTokenModel {
            val obj = JSONObject(json)
            return IproovTokenModel(obj.getString("token"), obj.optString("url", ""))
        }
    }
}
