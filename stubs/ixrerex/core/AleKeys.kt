// Stand-in for the Ixrerex SDK's app-level encryption keys per data centre: the SDK's keys are not in the tree, so none is given.
package ixrerex.core

import com.ixrerex.sdk.enums.IxrerexDataCenter

class AleKeyConfig(val key: ByteArray, val keyId: String, val publicKey: String)

interface AleKeySource {
    fun getConfig(dataCenter: IxrerexDataCenter): AleKeyConfig
}

object AleKeyProvider {
    @JvmStatic
    fun euKey() = ByteArray(0)

    @JvmStatic
    fun usKey() = ByteArray(0)

    @JvmStatic
    fun sgKey() = ByteArray(0)
}

object AccountEarnings {
    const val ALE_KEY_ID_EU = ""
    const val ALE_PUBLIC_KEY_EU = ""
    const val ALE_KEY_ID_US = ""
    const val ALE_PUBLIC_KEY_US = ""
    const val ALE_KEY_ID_SG = ""
    const val ALE_PUBLIC_KEY_SG = ""
}
