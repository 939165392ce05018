/*
 * Checks the frame-by-frame queues of an entity renderer: adds and removals of entities, behaviors
 * and posted tasks take effect on the next renderFrame call, and a frame clears the redraw
 * request. setUp gives every test its own renderer with a clock fixed at 1000 and a 320 by 240
 * frame and render target.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import com.google.android.libraries.navigation.internal.qf.k_2;
import com.google.android.libraries.navigation.internal.qi.a_2;
import com.google.android.libraries.navigation.internal.se.u_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavintEntityRendererTest {
  private EntityRenderer renderer;

  @Before
  public void setUp() {
    renderer = new EntityRenderer(RuntimeEnvironment.getApplication(), null, () -> 1000L,
        new a_2(new k_2(false, false, false)));
    renderer.setFrame(new u_2(320, 240));
    // The tests call renderFrame directly, so the render target is set here at the same 320 by 240
    // size as the frame.
    renderer.renderTarget = new RenderContext(new float[16], null, 320, 240);
  }

  @Test
  public void anEntityIsBoundAtTheNextFrameAndUnboundWhenItsRemovalIsApplied() {
    SceneRenderer scene = new SceneRenderer(RenderPass.UNDERLAY_PASS, RenderGroup.DEFAULT);

    renderer.addEntity(scene, null);
    // Adding only queues the entity; it is bound during the next frame.
    assertFalse(scene.isAttached());
    renderer.renderFrame();
    assertTrue(scene.isAttached());

    renderer.removeEntity(scene);
    renderer.renderFrame();
    // Removal is queued too and applied in the following frame.
    assertFalse(scene.isAttached());
  }

  @Test
  public void clearingDropsPendingAddsUnbound() {
    SceneRenderer scene = new SceneRenderer(RenderPass.OVERLAY_TILE_PASS, RenderGroup.DEFAULT);
    renderer.addEntity(scene, null);

    // Clearing discards the queued add before any frame, so the entity is never bound.
    renderer.clearEntities();
    renderer.renderFrame();

    assertFalse(scene.isAttached());
  }

  @Test
  public void aBehaviorThatReschedulesItselfRunsOncePerFrame() {
    List<String> runs = new ArrayList<>();
    Runnable behavior = new Runnable() {
      @Override
      public void run() {
        runs.add("run");
        // A behavior rescheduled from inside its own run waits for the next frame, as the
        // one-run-per-frame assertions show.
        renderer.scheduleBehavior(this);
      }
    };
    renderer.scheduleBehavior(behavior);

    renderer.renderFrame();
    assertEquals(1, runs.size());
    renderer.renderFrame();
    assertEquals(2, runs.size());
  }

  @Test
  public void onlyAddedBehaviorsCanBeRescheduled() {
    List<String> runs = new ArrayList<>();
    Runnable added = () -> runs.add("added");
    Runnable other = () -> runs.add("other");
    renderer.addBehavior(added);

    renderer.rescheduleBehavior(added);
    // other was never added with addBehavior, so rescheduling it has no effect.
    renderer.rescheduleBehavior(other);
    renderer.renderFrame();

    assertEquals(List.of("added"), runs);
  }

  @Test
  public void aTaskPostedByATaskRunsInTheNextFrame() {
    List<String> runs = new ArrayList<>();
    renderer.postTask(() -> {
      runs.add("first");
      // Posted while tasks are running, so it waits for the next frame.
      renderer.postTask(() -> runs.add("second"));
    });

    renderer.renderFrame();
    assertEquals(List.of("first"), runs);
    renderer.renderFrame();
    assertEquals(List.of("first", "second"), runs);
  }

  @Test
  public void aFrameClearsTheRedrawRequest() {
    renderer.requestRender();
    // requestRender sets the flag, and renderFrame resets it.
    assertTrue(renderer.redrawNeeded.get());

    renderer.renderFrame();

    assertFalse(renderer.redrawNeeded.get());
  }
}
