// Stand-in for the Navigation SDK's handler n0_2 (not served): hands the car-sensor subscriber l0_2 the car's sensor readings (0, br.f_2) and its (dis)connection (1, br.o_2).
package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.kn.bh_2;

public final class n0_2 extends com.google.android.libraries.navigation.internal.ik.i_2<l0_2> {
    public final int type;

    public n0_2(int type, Class<? extends com.google.android.libraries.navigation.internal.in.a_2> eventClass, l0_2 target, bh_2 dispatcher) {
        super(eventClass, target, dispatcher);
        this.type = type;
    }

    @Override
    public void a(com.google.android.libraries.navigation.internal.in.a_2 event) {
        l0_2 target = this.b;
        switch (type) {
            case 0: {
                com.google.android.libraries.navigation.internal.br.f_2 typedEvent = (com.google.android.libraries.navigation.internal.br.f_2) event;
                target.lastReading = typedEvent;
                return;
            }
            case 1: {
                com.google.android.libraries.navigation.internal.br.o_2 typedEvent = (com.google.android.libraries.navigation.internal.br.o_2) event;
                target.carConnected = typedEvent.a;
                if (!typedEvent.a) {
                    target.lastReading = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
