/*
 * Checks that the emitter turns each object passed to a into one update for its listener, in call
 * order, with that same object as the payload.
 */
package com.google.android.libraries.geo.navcore.decoration.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.navigation.internal.ado.j_2;
import com.google.android.libraries.navigation.internal.ado.k_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class NavintDecorationEmitterTest {

  @Test
  public void eachDecorationAndParticleReachesTheListenerAsABuiltUpdateOfItsCase() {
    List<DecorationUpdate> updates = new ArrayList<>();
    DecorationEmitter emitter = new DecorationEmitter(updates::add);
    k_2 decoration = new k_2();
    j_2 particle = new j_2();

    emitter.a(decoration);
    emitter.a(particle);

    // Both updates are already in the list when a returns, so delivery happens during the call.
    assertEquals(2, updates.size());
    assertSame(decoration, updates.get(0).payload);
    assertEquals(1, updates.get(0).caseNumber);
    assertSame(particle, updates.get(1).payload);
    assertEquals(2, updates.get(1).caseNumber);
    assertFalse(updates.get(0).z());
  }
}
