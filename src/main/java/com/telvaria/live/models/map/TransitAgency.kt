package com.telvaria.live.models.map

/**
 * Contains information about the transit agency.
 *
 * @property name contains the name of the agency operating the transit line.
 * @property url contains the URL for the agency operating the transit line.
 * @property phone contains the phone number of the transit agency.
 */
data class TransitAgency(val name: String, val url: String, val phone: String)
