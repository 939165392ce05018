// Stand-in for the Navigation SDK's handler k0_2 (not served): hands the driving-status subscriber i0_2 the car's driving status (0, br.d_2) and its (dis)connection (1, br.o_2).
package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.kn.bh_2;

public final class k0_2 extends com.google.android.libraries.navigation.internal.ik.i_2<i0_2> {
    public final int type;

    public k0_2(int type, Class<? extends com.google.android.libraries.navigation.internal.in.a_2> eventClass, i0_2 target, bh_2 dispatcher) {
        super(eventClass, target, dispatcher);
        this.type = type;
    }

    @Override
    public void a(com.google.android.libraries.navigation.internal.in.a_2 event) {
        i0_2 target = this.b;
        switch (type) {
            case 0: {
                com.google.android.libraries.navigation.internal.br.d_2 typedEvent = (com.google.android.libraries.navigation.internal.br.d_2) event;
                target.moving = typedEvent.a;
                return;
            }
            case 1: {
                com.google.android.libraries.navigation.internal.br.o_2 typedEvent = (com.google.android.libraries.navigation.internal.br.o_2) event;
                target.carConnected = typedEvent.a;
                if (!typedEvent.a) {
                    target.moving = false;
                }
                return;
            }
            default:
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
