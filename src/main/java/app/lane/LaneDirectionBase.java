/*
 * Abstract lane direction giving a recommended flag and a shape code.
 */
package app.lane;

public abstract class LaneDirectionBase {

	public abstract Boolean getRecommended();

	public abstract int getLaneShape();
}
