/*
 * Lane value holding a list of directions, compared and hashed by that list.
 */
package app.lane;

import app.query.Helpers;

import java.util.List;

public final class LaneValue extends Lane {
    public final List<LaneDirectionBase> laneDirections;

    public LaneValue(
            List<LaneDirectionBase> laneDirections) {
        this.laneDirections = laneDirections;
    }

    @Override
    public final List<LaneDirectionBase> getLaneDirections() {
        return laneDirections;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any Lane whose direction list is equal under List.equals, so both order and
        // element equality count.
        if (o instanceof Lane) {
            Lane that = (Lane) o;
            return this.laneDirections.equals(that.getLaneDirections());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the list's hash into the seed, so equal lists give equal hashes.
        int h = 1000003;
        h ^= laneDirections.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return Helpers.concat3("Lane{laneDirections=", String.valueOf(laneDirections), "}");
    }
}
