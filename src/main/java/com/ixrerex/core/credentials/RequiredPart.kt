/*
 * Names the credential parts that may be required and parses one from its name.
 */
package com.ixrerex.core.credentials

import org.json.JSONObject

enum class RequiredPart {
  NONE,
  DEVICE_RISK,
  FRONT,
  BACK;

  companion object {
    fun fromJson(json: JSONObject): RequiredPart {
      return fromString(json.toString())
    }

    fun fromString(string: String): RequiredPart {
      // Unmatched names give NONE.
      return values().firstOrNull { it.name == string } ?: NONE
    }
  }
}
