// Stand-in for the Navigation SDK's handler t0_2 (not served): hands the route subscriber q0_2 the car's gear (0, br.k_2) and the route events (1, ep.ac_2).
package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.kn.bh_2;

public final class t0_2 extends com.google.android.libraries.navigation.internal.ik.i_2<q0_2> {
    public final int type;

    public t0_2(int type, Class<? extends com.google.android.libraries.navigation.internal.in.a_2> eventClass, q0_2 target, bh_2 dispatcher) {
        super(eventClass, target, dispatcher);
        this.type = type;
    }

    @Override
    public void a(com.google.android.libraries.navigation.internal.in.a_2 event) {
        q0_2 target = this.b;
        switch (type) {
            case 0: {
                com.google.android.libraries.navigation.internal.br.k_2 typedEvent = (com.google.android.libraries.navigation.internal.br.k_2) event;
                target.parked = typedEvent.a;
                return;
            }
            case 1: {
                com.google.android.libraries.navigation.internal.ep.ac_2 typedEvent = (com.google.android.libraries.navigation.internal.ep.ac_2) event;
                target.routeEvent = typedEvent;
                return;
            }
            default:
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
