/*
 * Wraps each k_2 or j_2 it receives in a DecorationUpdate and passes it at once, on the calling
 * thread, to the listener fixed at construction.
 */
package com.google.android.libraries.geo.navcore.decoration.impl;

import com.google.android.libraries.navigation.internal.ado.j_2;
import com.google.android.libraries.navigation.internal.ado.k_2;
import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.sy.a_2;

public final class DecorationEmitter implements a_2 {
    private final DecorationListener listener;

    public DecorationEmitter(DecorationListener decorationListener) {
        this.listener = decorationListener;
    }

    @Override
    public final void a(k_2 decoration) {
        // The cast to DecorationUpdate.Builder is unchecked, so this line throws
        // ClassCastException if o() returns any other builder type.
        aq.a_2 builder = (DecorationUpdate.Builder) DecorationUpdate.DEFAULT_INSTANCE.o();
        if (!builder.b.z()) {
            builder.p();
        }
        DecorationUpdate update = (DecorationUpdate) builder.b;
        // A null decoration throws NullPointerException here, before any field is written, so the
        // listener never sees a null payload.
        decoration.getClass();
        update.payload = decoration;
        // Case 1 marks a k_2 payload; the j_2 overload uses case 2, the same order as the two
        // payload classes in DecorationUpdate's array.
        update.caseNumber = 1;
        listener.onDecorationUpdate((DecorationUpdate) (aq) builder.n());
    }

    @Override
    public final void a(j_2 particle) {
        aq.a_2 builder = (DecorationUpdate.Builder) DecorationUpdate.DEFAULT_INSTANCE.o();
        if (!builder.b.z()) {
            builder.p();
        }
        DecorationUpdate update = (DecorationUpdate) builder.b;
        // Same steps as the k_2 overload, so a null particle also fails here.
        particle.getClass();
        update.payload = particle;
        update.caseNumber = 2;
        listener.onDecorationUpdate((DecorationUpdate) (aq) builder.n());
    }
}
