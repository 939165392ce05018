/*
 * Subscriber bound to an AlertClickListener. Each delivered event is cast to ac_2, and its a and d
 * values are passed to onEvent.
 */
package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.ep.ac_2;
import com.google.android.libraries.navigation.internal.kn.bh_2;

/**
 * Forwards route events to the subscribed listener.
 */
public final class RouteEventSubscriber extends com.google.android.libraries.navigation.internal.ik.i_2<AlertClickListener>
{
    public RouteEventSubscriber(Class cls, AlertClickListener instance, bh_2 thread)
    {
        super(cls, instance, thread);
    }

    @Override
    public void a(com.google.android.libraries.navigation.internal.in.a_2 event)
    {
        AlertClickListener instance = (AlertClickListener) this.b;
        // An event of any other type throws ClassCastException here. The middle argument to
        // onEvent is always -1.
        ac_2 routeEvent = (ac_2) event;
        instance.onEvent(routeEvent.a, -1, routeEvent.d);
    }
}
