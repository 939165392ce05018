// Stand-in for the Ixrerex SDK's handle of one scan part, wrapping the SDK's implementation of it.
package com.ixrerex.sdk.scanpart

import com.ixrerex.sdk.enums.IxrerexCredentialPart

class IxrerexScanPart(val credentialPart: IxrerexCredentialPart, val scanPart: Any)
