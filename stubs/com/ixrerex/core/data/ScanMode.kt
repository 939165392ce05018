// Stand-in for the Ixrerex SDK's ways of reading a document part.
package com.ixrerex.core.data

enum class ScanMode { NONE, OCR, MRZ, BARCODE, NFC }
