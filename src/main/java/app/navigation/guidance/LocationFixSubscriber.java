/*
 * Turns each fix event into a timestamped r_2 record and hands it to the holder's navigator, doing
 * nothing when navigator is null. The outer record carries the time in milliseconds and, in d, a
 * b_2 message copying the fix's a, b, c and d into its c, d, e and f fields, with c set to 7. The
 * record is built with n() before the call, so the navigator receives a finished message rather
 * than a builder.
 */
package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.aea.b_2;
import com.google.android.libraries.navigation.internal.aea.r_2;
import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.kn.bh_2;

import java.util.concurrent.TimeUnit;

public final class LocationFixSubscriber extends com.google.android.libraries.navigation.internal.ik.i_2<NavigatorHolder> {
    public LocationFixSubscriber(final Class clazz, final NavigatorHolder holder, final bh_2 executor) {
        super(clazz, holder, executor);
    }

    @Override
    public final void a(final com.google.android.libraries.navigation.internal.in.a_2 event) {
        final NavigatorHolder holder = this.b;
        final com.google.android.libraries.navigation.internal.ep.f_2 fix = (com.google.android.libraries.navigation.internal.ep.f_2) event;
        final EventSink sink = holder.navigator;
        // navigator may be unset, and the event is then dropped with no message built.
        if (sink != null) {
            final aq.a_2 builder = (r_2.a_2) r_2.a.o();
            // e holds nanoseconds and is truncated to milliseconds, so 1,500,999,999 ns becomes
            // 1500 ms.
            final long millis = TimeUnit.NANOSECONDS.toMillis(fix.e);
            if (!builder.b.z()) {
                builder.p();
            }
            final r_2 message = (r_2) builder.b;
            message.b |= 0x1;
            message.e = millis;
            final aq.a_2 fixBuilder = (b_2.a_2) b_2.a.o();
            final long firstValue = fix.a;
            if (!fixBuilder.b.z()) {
                fixBuilder.p();
            }
            final b_2 fixMessage = (b_2) fixBuilder.b;
            // The four fields get presence bits 0x1, 0x2, 0x4 and 0x8 in b, one per field, so b
            // ends as 0xF.
            fixMessage.b |= 0x1;
            fixMessage.c = firstValue;
            final long secondValue = fix.b;
            if (!fixBuilder.b.z()) {
                fixBuilder.p();
            }
            final b_2 fixMessage2 = (b_2) fixBuilder.b;
            fixMessage2.b |= 0x2;
            fixMessage2.d = secondValue;
            final double thirdValue = fix.c;
            if (!fixBuilder.b.z()) {
                fixBuilder.p();
            }
            final b_2 fixMessage3 = (b_2) fixBuilder.b;
            fixMessage3.b |= 0x4;
            fixMessage3.e = thirdValue;
            final double fourthValue = fix.d;
            if (!fixBuilder.b.z()) {
                fixBuilder.p();
            }
            final b_2 fixMessage4 = (b_2) fixBuilder.b;
            fixMessage4.b |= 0x8;
            fixMessage4.f = fourthValue;
            if (!builder.b.z()) {
                builder.p();
            }
            final r_2 outerMessage = (r_2) builder.b;
            final b_2 builtFix = (b_2) (aq) fixBuilder.n();
            builtFix.getClass();
            outerMessage.d = builtFix;
            outerMessage.c = 7;
            // The navigator is cast to a_2 on the next line, so any other EventSink stored in
            // navigator fails there with ClassCastException.
            final r_2 builtMessage = (r_2) (aq) builder.n();
            ((com.google.android.apps.gmm.location.navigation.a_2) sink).b(builtMessage);
        }
    }
}
