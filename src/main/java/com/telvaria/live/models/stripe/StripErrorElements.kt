/*
 * Holds nullable message, param and type; with no Json annotations, keys match property names.
 */
package com.telvaria.live.models.stripe

data class StripErrorElements(
    val message : String?,
    val param : String?,
    val type  : String?
)
