/*
 * Styling applied to each step polyline of one leg; patterns may be null.
 */
package app.map.route

import maps.model.PatternItem

data class MapPolylineDecoratorDescriptor(
  val width: Float,
  val color: Int,
  val patterns: List<PatternItem>?
)
