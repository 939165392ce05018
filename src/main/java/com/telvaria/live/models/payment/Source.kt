/*
 * Wraps a single integer card value in a data class.
 */
package com.telvaria.live.models.payment

data class Source (val card: Int) {
}
