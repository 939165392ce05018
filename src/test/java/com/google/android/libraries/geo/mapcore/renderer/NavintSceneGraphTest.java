/*
 * Tests scene ordering, matrix caching and lifetime rules in the renderer. A scene's frame changes
 * in two steps, set then commit, and the comparator sees only the committed frame. The combined
 * matrix is cached per view state. Held content is created on the first acquire and dropped on the
 * last release, and a texture's initializer is fixed once the texture is acquired.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.opengl.Matrix;

import com.google.android.libraries.navigation.internal.sr.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavintSceneGraphTest {

  @Test
  public void aFrameSetOnASceneIsSeenOnlyAfterItIsCommittedAndThenOrdersTheScene() {
    SceneRenderer early = new SceneRenderer(null, new RenderGroup(1L, 0L, 0L, 0L));
    SceneRenderer late = new SceneRenderer(null, new RenderGroup(1L, 0L, 0L, 5L));
    RenderNodeComparator byFrame = new RenderNodeComparator(2);
    // Both groups start with 1, so the last field, 0 against 5, puts early first.
    assertTrue(byFrame.compare(early, late) < 0);

    early.setFrame(new RenderGroup(2L, 0L, 0L, 0L));
    assertEquals(1L, early.getFrame().primaryOrder);
    assertTrue(byFrame.compare(early, late) < 0);

    early.commitPendingFrame();
    assertEquals(2L, early.getFrame().primaryOrder);
    // Once committed, early's 2 beats late's 1 and the order flips.
    assertTrue(byFrame.compare(early, late) > 0);
  }

  @Test
  public void theCombinedMatrixIsRecomputedOnlyForANewModelMatrixOrViewState() {
    SceneRenderer scene = new SceneRenderer(null, RenderGroup.DEFAULT);
    d_2 model = new d_2();
    Matrix.translateM(model.a, 0, 3f, 4f, 0f);
    scene.setModelMatrix(model);
    float[] viewProjection = new float[16];
    Matrix.setIdentityM(viewProjection, 0);
    ViewState view = new ViewState();

    // Copied so the later checks compare with this first result, not with whatever array a later
    // call returns; with an identity projection the result equals the model matrix.
    float[] combined = scene.computeMatrix(new RenderContext(viewProjection, view, 100, 100)).clone();
    assertArrayEquals(model.a, combined, 0f);

    // Same view state: the cached matrix is kept although the projection changed.
    Matrix.scaleM(viewProjection, 0, 2f, 2f, 1f);
    assertArrayEquals(combined, scene.computeMatrix(new RenderContext(viewProjection, view, 100, 100)), 0f);

    float[] expected = new float[16];
    Matrix.multiplyMM(expected, 0, viewProjection, 0, model.a, 0);
    // A new ViewState object forces a recompute, now the scaled projection times the model.
    assertArrayEquals(expected, scene.computeMatrix(new RenderContext(viewProjection, new ViewState(), 100, 100)), 0f);
  }

  @Test
  public void heldContentLivesFromTheFirstAcquireToTheLastRelease() {
    RefCountedHolder holder = new RefCountedHolder(HolderContent.class);
    GlState gl = new GlState();
    holder.acquire(gl);
    HolderContent content = holder.current;
    assertNotNull(content);
    holder.acquire(gl);
    assertSame(content, holder.current);

    holder.release();
    assertTrue(holder.isActive());
    holder.release();
    assertFalse(holder.isActive());
    assertNull(holder.current);
    // A third release, after only two acquires, is rejected.
    assertThrows(IllegalStateException.class, holder::release);
  }

  @Test
  public void aTextureTakesItsInitializerOnlyBeforeItIsAcquired() {
    ManagedTexture texture = new ManagedTexture("tiles", null, 0, 4);
    assertEquals(4, texture.sampleCount);
    // Allowed here because the texture has not been acquired yet.
    texture.setInitializer(null);
    texture.acquire(new GlState());
    RuntimeException error = assertThrows(RuntimeException.class, () -> texture.setInitializer(null));
    assertEquals("Must be called BEFORE set live", error.getMessage());
  }
}
