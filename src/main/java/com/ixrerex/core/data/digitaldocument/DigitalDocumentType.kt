/*
 * Parses a digital document type and its parts from JSON and orders types by locale-aware
 * collation of the type string.
 */
package com.ixrerex.core.data.digitaldocument

import com.ixrerex.core.data.document.DocumentType
import java.io.Serializable
import java.text.CollationKey
import java.text.Collator
import ixrerex.core.map
import org.json.JSONObject

class DigitalDocumentType(jsonObject: JSONObject) : DocumentType, Serializable {
    override val type: String
    val title: String
    val parts: List<DigitalDocumentPart>

    init {
        type = jsonObject.getString("type")
        title = jsonObject.optString("title", "")
        // An absent parts array yields an empty list; each entry is cast to JSONObject.
        parts = jsonObject.optJSONArray("parts")?.let { partsArray ->
            partsArray.map { DigitalDocumentPart(it as JSONObject) }
        } ?: emptyList()
    }


    override fun compareTo(other: DocumentType): Int {
        // Non-digital types always compare as greater, sorting after.
        return if (other is DigitalDocumentType) {
            collationKey.compareTo(other.collationKey)
        } else -1
    }

    private val collationKey: CollationKey
        get() = Collator.getInstance().getCollationKey(type)
}
