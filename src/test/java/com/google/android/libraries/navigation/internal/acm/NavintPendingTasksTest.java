/*
 * Drives eg through an executor that runs each task at once on the calling thread, so results can
 * be asserted right after each call. The first test expects tasks given to a(Runnable) and
 * b(Runnable) to wait for a(true). It expects b's task to run before the latest a task, with the
 * earlier a task not run at all. The second test expects a RemoteException to surface as
 * RuntimeRemoteException and stop the tasks after it.
 */
package com.google.android.libraries.navigation.internal.acm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavintPendingTasksTest {

  @Test
  public void tasksWaitUntilEnabledAndTheLatestOfEachSlotRunsOnce() {
    List<String> ran = new ArrayList<>();
    eg pending = new eg(Runnable::run);
    pending.a(() -> ran.add("d first"));
    pending.a(() -> ran.add("d second"));
    pending.b(() -> ran.add("e"));
    assertEquals(List.of(), ran);

    pending.a(true);
    assertEquals(List.of("e", "d second"), ran);

    pending.a(false);
    // Turning off and on again runs nothing more, so each kept task ran exactly once.
    pending.a(true);
    assertEquals(2, ran.size());
  }

  @Test
  public void aRemoteFailureIsRethrownUncheckedAndStopsTheBatch() {
    List<String> ran = new ArrayList<>();
    eg held = new eg(Runnable::run);
    held.b(() -> {
      throw new RemoteException("gone");
    });
    held.a(() -> ran.add("d"));
    assertThrows(RuntimeRemoteException.class, () -> held.a(true));
    assertEquals(List.of(), ran);
  }
}
