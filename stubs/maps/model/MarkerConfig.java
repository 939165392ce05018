// Stand-in for the Maps SDK's marker options under a second name (not served): the same values as MarkerOptions.
package maps.model;

public final class MarkerConfig extends MarkerOptions {
}
