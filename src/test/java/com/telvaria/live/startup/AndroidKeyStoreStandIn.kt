package com.telvaria.live.startup

/** The host's part: the Android key store's provider (its stand-in, stubs/keystore) is there, as in every process on a device. */
fun installAndroidKeyStore() = stubs.keystore.installAndroidKeyStore()
