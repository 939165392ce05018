package com.telvaria.live.models.account

import ph.q_2

/**
 * Every field is nullable, so callers must handle each being absent.
 */
data class MobileStripeKey (
 @q_2(name = "configkey") val configKey: String?,
 @q_2(name = "configvalue") val configValue: String?,
 @q_2(name = "description") val description: String?
)
