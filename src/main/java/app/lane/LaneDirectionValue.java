/*
 * Lane direction value whose equality, hashing and text form are based on its recommended flag and
 * lane shape.
 */
package app.lane;

public final class LaneDirectionValue extends LaneDirectionBase {
    public final Boolean recommended;
    public final int laneShape;

    public LaneDirectionValue(
            int laneShape,
            Boolean recommended) {
        this.recommended = recommended;
        this.laneShape = laneShape;
    }

    @Override
    public final Boolean getRecommended() {
        return recommended;
    }

    @Override
    public final int getLaneShape() {
        return laneShape;
    }

    /**
     * Equal to any LaneDirectionBase with the same flag and shape. This instance's recommended
     * must be non-null, while a null on the other side just gives false.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LaneDirectionBase) {
            LaneDirectionBase that = (LaneDirectionBase) o;
            return (this.recommended.equals(that.getRecommended()))
                 && (this.laneShape == that.getLaneShape());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the flag's hash and the shape using the 1000003 multiplier in int arithmetic,
        // which wraps on overflow.
        int h = 1000003;
        h ^= recommended.hashCode();
        h *= 1000003;
        h ^= laneShape;
        return h;
    }

    @Override
    public final String toString() {
    	Boolean recommended = this.recommended;
    	int laneShape = this.laneShape;

        // Prints, for example, LaneDirection{isRecommended=true, laneShape=3}.
        return "LaneDirection{" +
    		"isRecommended=" + recommended + ", " +
    		"laneShape=" + laneShape +
        "}";
    }
}
