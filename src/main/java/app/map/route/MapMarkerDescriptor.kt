package app.map.route

import maps.model.DynamicWrapper

/**
 * Either icon may be null when a route end has none.
 */
data class MapMarkerDescriptor(val startIcon: DynamicWrapper?, val endIcon: DynamicWrapper?)
