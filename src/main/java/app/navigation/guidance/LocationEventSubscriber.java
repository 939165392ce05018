/*
 * Routes every event the base subscriber delivers to one handler, chosen by the type given at
 * construction, acting on the shared target held in b. Each case casts the event to the class it
 * expects, so pairing a type with a different event class fails with ClassCastException. Cases 0
 * to 2 feed the update's b() into target.c, cases 8 and 9 append a timestamped record to the
 * target's h0 log, case 10 refreshes target.y and then calls k(), and case 12 may clear target.K.
 */
package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.aab.au;
import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.ep.ac_2;
import com.google.android.libraries.navigation.internal.ep.ai_2;
import com.google.android.libraries.navigation.internal.ep.ak_2;
import com.google.android.libraries.navigation.internal.ep.al_2;
import com.google.android.libraries.navigation.internal.kn.bh_2;

public final class LocationEventSubscriber extends com.google.android.libraries.navigation.internal.ik.i_2<com.google.android.apps.gmm.location.navigation.a_2> {
    /**
     * Picks the switch case in a(); it is stored unchecked, so a value outside 0 to 13 is only
     * rejected, with IllegalStateException, when the first event arrives.
     */
    public final int type;

    /**
     * clazz goes to the base class together with target and executor, while type stays here;
     * callers must pair each type with the event class its case casts to.
     */
    public LocationEventSubscriber(final int type, final Class<? extends com.google.android.libraries.navigation.internal.in.a_2> clazz, final com.google.android.apps.gmm.location.navigation.a_2 target, final bh_2 executor) {
        super(clazz, target, executor);
        this.type = type;
    }

    @Override
    public final void a(final com.google.android.libraries.navigation.internal.in.a_2 event) {
        final int type = this.type;
        switch (type) {
            case 0: {
                final com.google.android.apps.gmm.location.navigation.a_2 target = this.b;
                // The event is cast to br.h_2 and used as ep.u_2, so that class must be a subtype
                // of u_2 for this case to compile and run.
                final com.google.android.libraries.navigation.internal.ep.u_2 update = (com.google.android.libraries.navigation.internal.br.h_2) event;
                target.c(update.b());
                // Runs only after target.c has taken the update; the tracker is optional, so a
                // null H skips the flag instead of failing.
                final locationtracking.LocationUpdateTracker tracker = target.H;
                if (tracker != null) {
                    tracker.updated = true;
                }
                return;
            }
            case 1: {
                final com.google.android.apps.gmm.location.navigation.a_2 target = this.b;
                // Same as case 0 but for an ep.a_2 event, and the tracker flag is not touched.
                final com.google.android.libraries.navigation.internal.ep.u_2 update = (com.google.android.libraries.navigation.internal.ep.a_2) event;
                target.c(update.b());
                return;
            }
            case 2: {
                final com.google.android.apps.gmm.location.navigation.a_2 target = this.b;
                final com.google.android.libraries.navigation.internal.ep.u_2 update = (com.google.android.libraries.navigation.internal.ep.k_2) event;
                target.c(update.b());
                return;
            }
            case 3: {
                final com.google.android.apps.gmm.location.navigation.a_2 target = this.b;
                // The cast is kept only so an event of the wrong class still fails here; nothing
                // else happens for this type, nor for type 4 below.
                final com.google.android.libraries.navigation.internal.ep.t_2 ignoredEvent = (com.google.android.libraries.navigation.internal.ep.t_2) event;
                return;
            }
            case 4: {
                final com.google.android.apps.gmm.location.navigation.a_2 target = this.b;
                final ac_2 ignoredEvent = (ac_2) event;
                return;
            }
            case 5: {
                final com.google.android.apps.gmm.location.navigation.a_2 target = this.b;
                final al_2 typedEvent = (al_2) event;
                throw new NoSuchMethodError();
            }
            case 6: {
                final com.google.android.apps.gmm.location.navigation.a_2 target = this.b;
                final ak_2 typedEvent = (ak_2) event;
                throw new NoSuchMethodError();
            }
            case 7: {
                final com.google.android.apps.gmm.location.navigation.a_2 target = this.b;
                final ai_2 typedEvent = (ai_2) event;
                au.b(target.h.e());
                throw new NoSuchMethodError();
            }
            case 8: {
                final com.google.android.apps.gmm.location.navigation.a_2 target = this.b;
                final com.google.android.libraries.navigation.internal.ep.d_2 measurement = (com.google.android.libraries.navigation.internal.ep.d_2) event;
                // Builds an r_2 record from a d_2 measurement: its a becomes the time in e and its
                // b the value inside a nested a_2 message.
                final com.google.android.libraries.navigation.internal.aea.s_2.a_2 eventLog = target.h0;
                final com.google.android.libraries.navigation.internal.aea.r_2.a_2 builder = (com.google.android.libraries.navigation.internal.aea.r_2.a_2) com.google.android.libraries.navigation.internal.aea.r_2.a.o();
                final long time = measurement.a;
                // Every direct write to a builder's message in this file is preceded by this
                // check, which calls p() when z() is false; keep the pair in front of any new
                // field write.
                if (!builder.b.z()) {
                    builder.p();
                }
                final com.google.android.libraries.navigation.internal.aea.r_2 message = (com.google.android.libraries.navigation.internal.aea.r_2) builder.b;
                // Bit 0x1 of b is set together with e, as every field write in this file pairs its
                // value with its own bit.
                message.b |= 0x1;
                message.e = time;
                final aq.a_2 valueBuilder = (com.google.android.libraries.navigation.internal.aea.a_2.a_3) com.google.android.libraries.navigation.internal.aea.a_2.a.o();
                final double value = measurement.b;
                if (!valueBuilder.b.z()) {
                    valueBuilder.p();
                }
                final com.google.android.libraries.navigation.internal.aea.a_2 valueMessage = (com.google.android.libraries.navigation.internal.aea.a_2) valueBuilder.b;
                valueMessage.b |= 0x1;
                valueMessage.c = value;
                // Checked again because the outer message is written a second time, after
                // valueBuilder was used in between.
                if (!builder.b.z()) {
                    builder.p();
                }
                final com.google.android.libraries.navigation.internal.aea.r_2 outerMessage = (com.google.android.libraries.navigation.internal.aea.r_2) builder.b;
                // getClass() acts as a null check on the built value, throwing
                // NullPointerException before d could be set to null.
                final com.google.android.libraries.navigation.internal.aea.a_2 builtValue = (com.google.android.libraries.navigation.internal.aea.a_2) (aq) valueBuilder.n();
                builtValue.getClass();
                outerMessage.d = builtValue;
                // c is set to 8 alongside d holding the a_2 value; the same pairing of c with d's
                // class appears in case 9 (10 with an f_2) and in LocationFixSubscriber (7 with a
                // b_2).
                outerMessage.c = 8;
                // The builder itself, not a built r_2, goes to h0.a, unlike LocationFixSubscriber,
                // which calls n() and passes the result.
                eventLog.a(builder);
                return;
            }
            case 9: {
                final com.google.android.apps.gmm.location.navigation.a_2 target = this.b;
                // Same record shape as case 8, but the time is b of the r_2 event and the payload
                // is an f_2 wrapping o_2.a(dataEvent.a).
                final com.google.android.libraries.navigation.internal.ep.r_2 dataEvent = (com.google.android.libraries.navigation.internal.ep.r_2) event;
                final com.google.android.libraries.navigation.internal.aea.s_2.a_2 eventLog = target.h0;
                final com.google.android.libraries.navigation.internal.aea.r_2.a_2 builder = (com.google.android.libraries.navigation.internal.aea.r_2.a_2) com.google.android.libraries.navigation.internal.aea.r_2.a.o();
                final long time = dataEvent.b;
                if (!builder.b.z()) {
                    builder.p();
                }
                final com.google.android.libraries.navigation.internal.aea.r_2 message = (com.google.android.libraries.navigation.internal.aea.r_2) builder.b;
                message.b |= 0x1;
                message.e = time;
                final aq.a_2 payloadBuilder = (com.google.android.libraries.navigation.internal.aea.f_2.a_2) com.google.android.libraries.navigation.internal.aea.f_2.a.o();
                final com.google.android.libraries.navigation.internal.afw.o_2 payload = com.google.android.libraries.navigation.internal.afw.o_2.a(dataEvent.a);
                if (!payloadBuilder.b.z()) {
                    payloadBuilder.p();
                }
                final com.google.android.libraries.navigation.internal.aea.f_2 payloadMessage = (com.google.android.libraries.navigation.internal.aea.f_2) payloadBuilder.b;
                // Null check on the converted payload before it is stored in c and bit 0x1 is set.
                payload.getClass();
                payloadMessage.c = payload;
                payloadMessage.b |= 0x1;
                if (!builder.b.z()) {
                    builder.p();
                }
                final com.google.android.libraries.navigation.internal.aea.r_2 outerMessage = (com.google.android.libraries.navigation.internal.aea.r_2) builder.b;
                final com.google.android.libraries.navigation.internal.aea.f_2 builtPayload = (com.google.android.libraries.navigation.internal.aea.f_2) (aq) payloadBuilder.n();
                builtPayload.getClass();
                outerMessage.d = builtPayload;
                outerMessage.c = 10;
                eventLog.a(builder);
                return;
            }
            case 10: {
                final com.google.android.apps.gmm.location.navigation.a_2 target = this.b;
                final com.google.android.libraries.navigation.internal.ug.a_2 update = (com.google.android.libraries.navigation.internal.ug.a_2) event;
                // y is assigned before k() is called, so k() runs with the new value already in
                // the target; swapping these two lines would change that.
                target.y = update.a.a();
                target.k();
                return;
            }
            case 11: {
                final com.google.android.apps.gmm.location.navigation.a_2 target = this.b;
                final com.google.android.libraries.navigation.internal.lm.a_2 typedEvent = (com.google.android.libraries.navigation.internal.lm.a_2) event;
                throw new NoSuchMethodError();
            }
            case 12: {
                final com.google.android.apps.gmm.location.navigation.a_2 target = this.b;
                final com.google.android.libraries.navigation.internal.br.e stateEvent = (com.google.android.libraries.navigation.internal.br.e) event;
                // Compares the ordinal of stateEvent.a's enum, so reordering that enum's constants
                // would change which states clear K; ordinals 2 and 3 clear it, any other leaves K
                // as it was.
                final int ordinal = stateEvent.a.ordinal();
                if (ordinal == 2 || ordinal == 3) {
                    target.K = false;
                }
                return;
            }
            case 13: {
                final com.google.android.apps.gmm.location.navigation.a_2 target = this.b;
                final com.google.android.libraries.navigation.internal.cq.a_2 typedEvent = (com.google.android.libraries.navigation.internal.cq.a_2) event;
                throw new NoSuchMethodError();
            }
            default: {
                // Reached only when type is outside 0 to 13, since the constructor accepts any
                // int.
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
            }
        }
    }
}
