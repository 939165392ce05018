package com.telvaria.live.models.stripe

import ph.q_2

/**
 * Keys nest with brackets: account[individual][address][city] is city inside address inside
 * individual. Every property is a non-null String, including the birth date split into day, month
 * and year, and the terms flag.
 */
data class StripeAccountRequest (
    @q_2(name = "account[business_type]") val businessType: String,
    @q_2(name = "account[individual][first_name]") val firstName: String,
    @q_2(name = "account[individual][last_name]") val lastName: String,
    @q_2(name = "account[individual][email]") val email: String,
    @q_2(name = "account[individual][dob][day]") val dobDay: String,
    @q_2(name = "account[individual][dob][month]") val dobMonth: String,
    @q_2(name = "account[individual][dob][year]") val dobYear: String,
    @q_2(name = "account[individual][id_number]") val idNumber: String,
    @q_2(name = "account[individual][ssn_last_4]") val ssnLast4: String,
    @q_2(name = "account[individual][phone]") val phone: String,

    @q_2(name = "account[individual][address][line1]") val address1: String,
    @q_2(name = "account[individual][address][line2]") val address2: String,
    @q_2(name = "account[individual][address][city]") val city: String,
    @q_2(name = "account[individual][address][state]") val state: String,
    @q_2(name = "account[individual][address][postal_code]") val postalCode: String,
    @q_2(name = "account[individual][address][country]") val country: String,


    @q_2(name = "account[tos_shown_and_accepted]") val tosAccepted: String
)
