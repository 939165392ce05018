/*
 * Casts the input to NavState.IdleState and turns an IdleMarker into a FlagState holding its flag.
 */
package app.flow

val AreasToRegionMapper: (Any) -> Any = {
    when (val u = (it as NavState.IdleState)) {
        is NavState.IdleState.IdleMarker -> NavState.FlagState(u.flag)
    }
}
