/*
 * Fixed set of proof kinds, each carrying its own key string.
 */
package com.telvaria.live.models.image

/**
 * Being sealed, a when over these four objects needs no else branch.
 */
sealed class DeliveryProofType(val key: String) {
    object Signature : DeliveryProofType("signatureproof")
    object ReturnSignature : DeliveryProofType("OrderReturnSignatureproof")
    object Photo : DeliveryProofType("contactlessdeliveryproof")
    object ReturnPhoto : DeliveryProofType("returndeliveryproof")
}
