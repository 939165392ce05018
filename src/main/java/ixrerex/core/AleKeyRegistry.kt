/*
 * Builds one AleKeyConfig per data center when the registry is constructed, pairing an
 * AleKeyProvider key with the matching AccountEarnings key id and public key, and getConfig
 * returns the stored object.
 */
package ixrerex.core

import com.ixrerex.sdk.enums.IxrerexDataCenter

class AleKeyRegistry : AleKeySource {
  @JvmField
  val euConfig =
    AleKeyConfig(AleKeyProvider.euKey(), AccountEarnings.ALE_KEY_ID_EU, AccountEarnings.ALE_PUBLIC_KEY_EU)
  @JvmField
  val usConfig =
    AleKeyConfig(AleKeyProvider.usKey(), AccountEarnings.ALE_KEY_ID_US, AccountEarnings.ALE_PUBLIC_KEY_US)
  @JvmField
  val sgConfig =
    AleKeyConfig(AleKeyProvider.sgKey(), AccountEarnings.ALE_KEY_ID_SG, AccountEarnings.ALE_PUBLIC_KEY_SG)

  /**
   * The when has no else branch, so each new IxrerexDataCenter value needs its own config field
   * and branch here.
   */
  override fun getConfig(dataCenter: IxrerexDataCenter): AleKeyConfig =
    when (dataCenter) {
      IxrerexDataCenter.EU -> euConfig
      IxrerexDataCenter.US -> usConfig
      IxrerexDataCenter.SG -> sgConfig
    }
}
