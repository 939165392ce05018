package app.map.route

import maps.model.DynamicWrapper

/**
 * Either icon may be null.
 */
data class MapMarkerDescriptor(val pointIcon: DynamicWrapper?, val pointIconNight: DynamicWrapper?)
