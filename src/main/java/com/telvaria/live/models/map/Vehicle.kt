package com.telvaria.live.models.map

import serialization.NameAlias

/**
 * Maps the JSON key local_icon to localIcon; every field is non-null.
 */
data class Vehicle(
    val name: String,
    val type: VehicleType,
    val icon: String,
    @NameAlias(name = "local_icon")
    val localIcon: String
)
