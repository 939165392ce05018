/*
 * Holds an immutable connectivity snapshot with value equality, hashing and a readable toString.
 * Only the class itself can set downstreamBandwidthKbps; the public constructor leaves it null.
 */
package com.google.android.libraries.navigation.internal.ij

import com.google.android.libraries.navigation.internal.adi.ee_2

class ConnectivityState private constructor(
    val connected: Boolean,
    val networkType: ee_2?,
    val downstreamBandwidthKbps: Int?
) {
    constructor(
        connected: Boolean,
        networkType: ee_2?
    ) : this(connected, networkType, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConnectivityState) return false

        if (connected != other.connected) {
            return false
        }
        // networkType is compared by reference, not with equals, while hashCode below calls its
        // hashCode.
        if (networkType !== other.networkType) {
            return false
        }
        if (downstreamBandwidthKbps != other.downstreamBandwidthKbps) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: connected=true with both nullable fields null gives 1, then 31, then 961.
        var result = if (connected) 1 else 0
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + (downstreamBandwidthKbps?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConnectivityState(connected=$connected, networkType=$networkType, downstreamBandwidthKbps=$downstreamBandwidthKbps)"
    }
}
