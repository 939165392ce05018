// Stand-in for the Ixrerex SDK's kind of document a credential accepts.
package com.ixrerex.core.data.document

interface DocumentType : Comparable<DocumentType> {
    val type: String
}
