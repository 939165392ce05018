/*
 * Marker interface that adds no members to Component.
 */
package app.transport;

public interface Nestable extends Component {
}
