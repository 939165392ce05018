/*
 * Parses a document entry from JSON whose ordering, equality and hashing rely only on its code.
 */
package com.ixrerex.core.data.document

import java.io.Serializable
import org.json.JSONObject

class Document(jsonObject: JSONObject) : Comparable<Document>, Serializable {
  val code: String
  val name: String
  val maxPages: Int

  override fun compareTo(other: Document) = code.compareTo(other.code)

  override fun equals(other: Any?): Boolean {
    return other is Document && code == other.code
  }

  override fun hashCode(): Int {
    return code.hashCode()
  }

  init {
    code = jsonObject.getString("code")
    name = jsonObject.getString("name")
    // Falls back to 30 when maxPages is absent or not numeric.
    maxPages = jsonObject.optInt("maxPages", 30)
  }
}
