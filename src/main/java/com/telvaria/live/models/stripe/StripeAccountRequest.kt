/*
 * Carries the details for creating an individual Stripe account as one flat object with no logic
 * of its own. Each property's @Json name gives the bracketed key (account[...] or
 * account[individual][...]) that Moshi uses for it.
 */
package com.telvaria.live.models.stripe

import com.squareup.moshi.Json

/**
 * Every property is a non-null String, including the date-of-birth parts and the terms flag, so a
 * value must be given for each, even address line2.
 */
data class StripeAccountRequest (
    @Json(name = "account[business_type]") val businessType: String,
    @Json(name = "account[individual][first_name]") val firstName: String,
    @Json(name = "account[individual][last_name]") val lastName: String,
    @Json(name = "account[individual][email]") val email: String,
    @Json(name = "account[individual][dob][day]") val dobDay: String,
    @Json(name = "account[individual][dob][month]") val dobMonth: String,
    @Json(name = "account[individual][dob][year]") val dobYear: String,
    @Json(name = "account[individual][id_number]") val idNumber: String,
    @Json(name = "account[individual][ssn_last_4]") val ssnLast4: String,
    @Json(name = "account[individual][phone]") val phone: String,

    @Json(name = "account[individual][address][line1]") val address1: String,
    @Json(name = "account[individual][address][line2]") val address2: String,
    @Json(name = "account[individual][address][city]") val city: String,
    @Json(name = "account[individual][address][state]") val state: String,
    @Json(name = "account[individual][address][postal_code]") val postalCode: String,
    @Json(name = "account[individual][address][country]") val country: String,


    @Json(name = "account[tos_shown_and_accepted]") val tosAccepted: String
)
