// Stand-in for the Navigation SDK's handler m0_2 (not served): hands the location processor j0_2 the car's (dis)connection (0, br.o_2) and its gear (1, br.k_2).
package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.kn.bh_2;

public final class m0_2 extends com.google.android.libraries.navigation.internal.ik.i_2<j0_2> {
    public final int type;

    public m0_2(int type, Class<? extends com.google.android.libraries.navigation.internal.in.a_2> eventClass, j0_2 target, bh_2 dispatcher) {
        super(eventClass, target, dispatcher);
        this.type = type;
    }

    @Override
    public void a(com.google.android.libraries.navigation.internal.in.a_2 event) {
        j0_2 target = this.b;
        switch (type) {
            case 0: {
                com.google.android.libraries.navigation.internal.br.o_2 typedEvent = (com.google.android.libraries.navigation.internal.br.o_2) event;
                target.carConnected = typedEvent.a;
                return;
            }
            case 1: {
                com.google.android.libraries.navigation.internal.br.k_2 typedEvent = (com.google.android.libraries.navigation.internal.br.k_2) event;
                target.parked = typedEvent.a;
                return;
            }
            default:
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
