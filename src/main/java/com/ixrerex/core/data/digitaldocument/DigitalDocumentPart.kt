/*
 * Builds a serializable pairing of a credential part and its scan mode from a JSON object.
 */
package com.ixrerex.core.data.digitaldocument

import com.ixrerex.core.data.ScanMode
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import java.io.Serializable
import org.json.JSONObject

class DigitalDocumentPart(jsonObject: JSONObject) : Serializable {
    val part: IxrerexCredentialPart
    val extraction: ScanMode

    init {
        // Missing keys or unknown names throw instead of defaulting.
        part = IxrerexCredentialPart.valueOf(jsonObject.getString("part"))
        extraction = ScanMode.valueOf(jsonObject.getString("extraction"))
    }
}
