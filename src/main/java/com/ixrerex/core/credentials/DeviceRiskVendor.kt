/*
 * Names the device risk vendors and parses a vendor from its name.
 */
package com.ixrerex.core.credentials

import org.json.JSONObject

enum class DeviceRiskVendor {
  NONE,
  SARDINE;

  companion object {
    fun fromJson(json: JSONObject): DeviceRiskVendor {
      return fromString(json.toString())
    }

    fun fromString(string: String): DeviceRiskVendor {
      // Case-sensitive exact match; anything else yields NONE.
      return DeviceRiskVendor.values().firstOrNull { it.name == string } ?: DeviceRiskVendor.NONE
    }
  }
}
