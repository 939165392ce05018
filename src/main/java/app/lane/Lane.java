/*
 * Abstract lane that exposes its list of lane directions.
 */
package app.lane;

import java.util.List;

public abstract class Lane {

	public abstract List<LaneDirectionBase> getLaneDirections();
}
