/*
 * Value type wrapping a single Hotspot, compared by that hotspot.
 */
package account

import com.telvaria.live.models.geo.Hotspot

data class HotspotOverlay(
    val hotspot: Hotspot
)
