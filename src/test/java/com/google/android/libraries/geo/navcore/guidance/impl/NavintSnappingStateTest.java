/*
 * Tests the change events for state moves and for reroute reasons. Runnable::run is passed as the
 * executor, so every listener call runs on the test thread before the next step, which lets the
 * recorded list be compared in order.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.te.d_2;
import com.google.android.libraries.navigation.internal.te.k_2;
import com.google.android.libraries.navigation.internal.te.n;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class NavintSnappingStateTest {

  /**
   * Logs both kinds of event into one list so that their relative order is checked too.
   */
  private static final class Recorder implements k_2.a_2, k_2.c_2 {
    final List<String> heard = new ArrayList<>();

    @Override
    public void a(k_2.b_2 oldState, k_2.b_2 newState) {
      heard.add(oldState + "->" + newState);
    }

    @Override
    public void a(k_2.d_2 snapshot) {
      heard.add("snapshot " + snapshot.state);
    }
  }

  @Test
  public void aModeChangeTellsListenersTheOldAndNewModeAndTheNewSnapshotOnlyWhenSomethingChanged() {
    r_2 snapping = new r_2(Runnable::run);
    Recorder recorder = new Recorder();
    snapping.a(recorder, Runnable::run);

    snapping.a(new com.google.android.libraries.navigation.internal.uz.g_2());
    assertTrue(snapping.c());
    snapping.d();
    // The second d finds the state already OFF and must add nothing, so the expected list has one
    // change and one snapshot for each real move.
    snapping.d();

    assertFalse(snapping.c());
    assertEquals(List.of("OFF->GUIDING", "snapshot GUIDING", "GUIDING->OFF", "snapshot OFF"), recorder.heard);
  }

  @Test
  public void aRerouteEventTellsTheRerouteListenerItsReasonAndUnknownReasonsAsUnknown() {
    List<n> reasons = new ArrayList<>();
    d_2 listener = new d_2() {
      @Override
      public void a(n routeStatus) {
        reasons.add(routeStatus);
      }
    };
    new l_2(2, null, reroute(1)).a(listener);
    new l_2(2, null, reroute(4)).a(listener);
    new l_2(2, null, reroute(2)).a(listener);
    // Reasons 1 and 4 map to their named values, while 2 is expected to come through as UNKNOWN.
    assertEquals(List.of(n.OFF_ROUTE, n.REQUERY_FAILED, n.UNKNOWN), reasons);
  }

  private static GuidanceMessage reroute(int reasonNumber) {
    aq.a_2 status = v_2.a.o();
    ((v_2) status.b).c = reasonNumber;
    aq.a_2 message = GuidanceMessage.DEFAULT_INSTANCE.o();
    ((GuidanceMessage) message.b).caseNumber = 3;
    ((GuidanceMessage) message.b).payload = status.n();
    return (GuidanceMessage) message.n();
  }
}
