package com.telvaria.live.api.manager

/**
 * The environments the hidden picker offers; value is what the preferences store, lowercased.
 */
enum class TelvariaEnvironments(val value: String) {
    PILOT("pilot"),
    QA("qa"),
    DEV("dev"),
    NASH("nash"),
    PENTEST("pentest"),
    PROD("prod");

    companion object {
        fun fromValue(value: String?): TelvariaEnvironments? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
