package com.telvaria.live.models.stripe

import ph.NameAlias

/**
 * The alias "AccounToken" must stay spelled exactly as the server key expects; correcting it would
 * break the mapping.
 */
data class LinkStripeAccountRequest(
    @NameAlias(name = "DriverId") val driverId : Int,
    @NameAlias(name = "AccounToken") val accountToken : String,
    @NameAlias(name = "DateOfBirth") val dob : String,
    @NameAlias(name = "AddressLine1") val address1 : String,
    @NameAlias(name = "AddressLine2") val address2 : String,
    @NameAlias(name = "City") val city : String,
    @NameAlias(name = "State") val state : String,
    @NameAlias(name = "Zip") val postalCode : String,
)
