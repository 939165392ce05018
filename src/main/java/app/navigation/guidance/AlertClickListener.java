package app.navigation.guidance;

/**
 * Takes the route events that RouteEventSubscriber hands on: the event's first value, an index
 * (-1 when the event names none) and its second value. No file shows the values' types.
 */
public interface AlertClickListener {
    void onEvent(Object value, int index, Object detail);
}
