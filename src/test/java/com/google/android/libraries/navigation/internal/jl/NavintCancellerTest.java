/*
 * Checks b_2 with handles that record their cancellation in a list. The test expects group.a() to
 * cancel each stored handle in order and return true, then to return false once nothing is stored.
 * A handle added afterwards is cancelled immediately.
 */
package com.google.android.libraries.navigation.internal.jl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class NavintCancellerTest {

  @Test
  public void cancelsEveryStoredHandleOnceAndLaterOnesAtOnce() {
    List<String> cancelled = new ArrayList<>();
    b_2 group = new b_2();
    // cancelled.add returns true, so && false makes this handle answer false while still recording
    // the call.
    group.a(() -> cancelled.add("first") && false);
    group.a(() -> cancelled.add("second"));
    assertTrue(group.a());
    assertEquals(List.of("first", "second"), cancelled);
    // The stored handles were cleared, so a second cancel has nothing left to cancel.
    assertFalse(group.a());
    group.a(() -> cancelled.add("late"));
    assertEquals(List.of("first", "second", "late"), cancelled);
  }
}
