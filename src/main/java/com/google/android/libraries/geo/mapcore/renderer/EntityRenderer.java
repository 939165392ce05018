/*
 * Collects entity add and remove requests from any thread in a locked linked queue, then applies
 * them at the start of each frame's update phase, placing each entity in one of fifteen layer
 * queues picked by its getEglContext().ordinal(). renderFrame moves through fixed phases: begin
 * sizes the render target, update runs pending ops, posted tasks, callbacks, behaviors and
 * per-layer updates, pre-draw runs labeling and uploads atlas blocks, and draw clears the surface
 * and calls drawLayers. Frame listeners, the behavior sets and postedTasks are shared across
 * threads under this object's lock. resetGlContext builds the shader cache, dimmer, mesh painter
 * and labeling that drawing relies on, and drawing needs setFrame and a renderTarget first.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.google.android.libraries.navigation.internal.aab.au;
import com.google.android.libraries.navigation.internal.aad.dz;
import com.google.android.libraries.navigation.internal.aaf.h_2;
import com.google.android.libraries.navigation.internal.kk.b_2;
import com.google.android.libraries.navigation.internal.kk.d_2;
import com.google.android.libraries.navigation.internal.kl.c_2;
import com.google.android.libraries.navigation.internal.qe.bk_2;
import com.google.android.libraries.navigation.internal.qf.k_2;
import com.google.android.libraries.navigation.internal.qi.a_2;
import com.google.android.libraries.navigation.internal.rs.i_2;
import com.google.android.libraries.navigation.internal.se.aa_2;
import com.google.android.libraries.navigation.internal.se.g_2;
import com.google.android.libraries.navigation.internal.se.u_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Renders the entities. Entities are added and removed through a pending queue that is
 * applied at the start of each frame; each frame then updates and draws the entity layers
 * in a fixed order.
 */
public final class EntityRenderer implements ce_2 {
  public static final int DEFAULT_FLAGS = 0;

  /**
   * Comparators shared by the layer queues built in the constructor; layers given null instead get
   * no comparator.
   */
  private static final Comparator<RenderableNode> PRIORITY_ORDER;
  private static final Comparator<RenderableNode> ZORDER_ORDER;
  private static final Comparator<RenderableNode> ID_ORDER;
  private static final Comparator<RenderableNode> TIME_ORDER;

  static {
    h_2.a("com/google/android/libraries/geo/mapcore/renderer/aw");
    // The four differ only in the mode passed to RenderNodeComparator, and the numbers do not
    // follow declaration order: ID_ORDER uses 1 and ZORDER_ORDER uses 2.
    PRIORITY_ORDER = new RenderNodeComparator(0);
    ZORDER_ORDER = new RenderNodeComparator(2);
    ID_ORDER = new RenderNodeComparator(1);
    TIME_ORDER = new RenderNodeComparator(3);
  }

  private final em_2 underlayLayer;
  private final em_2 stencilLayer;
  private final dm_2 baseTileLayer;
  private final em_2 overlayTileLayer;
  private final em_2 trafficTileLayer;
  private final dm_2 indoorLayer;
  private final em_2 transitLayer;
  private final em_2 bicyclingLayer;
  private final em_2 clientInjectedLayer;
  private final em_2 polylineOverlayLayer;
  private final em_2 buildingLayer;
  private final em_2 genericLabelLayer;
  private final dm_2 myMapsLayer;
  private final dm_2 nonPortedLayer;
  /**
   * Holds every layer field plus the transient layer, which has no field of its own and is reached
   * only through this array.
   */
  private final ec_2[] renderQueues;

  public eo shaderCache;

  public MeshRenderer meshPainter;

  /**
   * One add or remove request, chained through next while it waits in an EntityQueue.
   */
  public static final class EntityOp {
    public EntityOp next = null;
    public final RenderableNode entity;
    public final bk_2<?> callback;
    // 0 = add, 1 = remove
    public final int kind;

    /**
     * Only add requests carry a callback; removeEntity passes null.
     */
    public EntityOp(RenderableNode entity, bk_2<?> callback, boolean add) {
      this.entity = entity;
      this.callback = callback;
      this.kind = add ? 0 : 1;
    }
  }

  /**
   * Singly linked FIFO whose methods all lock the queue, so other threads can push while the
   * render thread polls.
   */
  public static final class EntityQueue {
    private EntityOp head;
    private EntityOp tail;
    private Runnable wakeup;

    /**
     * When the removed node was the last one, tail is cleared as well so the next push sets head
     * again; with A then B queued, two polls return A then B and leave head and tail null.
     */
    public synchronized EntityOp poll() {
      final EntityOp result = head;
      if (result != null && (head = result.next) == null) {
        tail = null;
      }
      return result;
    }

    /**
     * Appends at the tail; next is reset so an op pushed again drops any link left from an earlier
     * pass. The wakeup runs on the pushing thread while the queue lock is held.
     */
    public synchronized void push(final EntityOp entity) {
      final EntityOp last = tail;
      tail = entity;
      if (last == null) {
        head = entity;
      } else {
        last.next = entity;
      }
      entity.next = null;

      if (wakeup != null) {
        wakeup.run();
      }
    }

    /**
     * Stored as a Runnable; null turns the push wakeup off.
     */
    public synchronized void setWakeup(aa_2 wakeup) {
      this.wakeup = wakeup;
    }
  }

  /**
   * Filled by addEntity and removeEntity, drained by applyPendingChanges in a frame or by
   * clearEntities.
   */
  private final EntityQueue pendingQueue = new EntityQueue();
  public final GlState renderContext;
  private RenderTarget frame;
  public RenderContext renderTarget;
  public du renderCallbacks;

  // These are behavior Runnables that are kept alive until removeBehavior is explicitly called.
  private final HashSet activeRunnables = new HashSet();
  /**
   * Double buffer swapped each frame: behaviors scheduled while one frame's set runs go into the
   * other set and run in the next frame.
   */
  private Set<Runnable> activeBehaviors = new LinkedHashSet<Runnable>();
  private Set<Runnable> scheduledBehaviors = new HashSet<Runnable>();

  // Accumulated until the next frame runs them.
  private final ArrayList postedTasks = new ArrayList();

  /**
   * Immutable list that is replaced, not changed; readers copy the reference under the lock and
   * iterate outside it, so a listener added during a callback is seen from the next call.
   */
  private dz<cf_2> frameListeners = dz.h();
  /**
   * Copy-on-write sets iterate over a snapshot, so a callback may add or remove callbacks while
   * running without breaking the loop.
   */
  private final CopyOnWriteArraySet<Runnable> updateCallbacks = new CopyOnWriteArraySet<Runnable>();
  private final CopyOnWriteArraySet<Runnable> viewportCallbacks = new CopyOnWriteArraySet<Runnable>();
  private final CopyOnWriteArraySet<Runnable> loggingCallbacks = new CopyOnWriteArraySet<Runnable>();

  // Toggles drawing of the buildings layer.
  private boolean buildingsEnabled = true;

  /**
   * Starts true; cleared at the start of each rendered frame and set again by requestRender.
   */
  public final AtomicBoolean redrawNeeded = new AtomicBoolean(true);

  public final TextureAtlas labelAtlas;
  public final TextureAtlas calloutAtlas;
  public final TextureAtlas areaAtlas;
  private final q_2 renderBatcher = new q_2();

  /**
   * Created by resetGlContext; drawLayers skips dimming while it is null.
   */
  private o_2 dimmer;

  public final com.google.android.libraries.navigation.internal.mm.d_2 settings;

  private DimmerHandle dimmerHandle = DimmerHandle.NONE;

  private final FadeTimer fadeAnimation = new FadeTimer(false);
  private final c_2 clock;

  /**
   * The same object given to setIdleCallback, which also makes it the pending queue's wakeup.
   */
  private Runnable idleCallback;
  public volatile df_2 labelingUpdater;
  private cz labeling;

  // Whether a separate atlas is used for area fills.
  public final boolean hasAreaAtlas;

  public AccessibilityManager accessibilityManager;

  /**
   * requestRender does nothing while this is true.
   */
  private final AtomicBoolean suspended = new AtomicBoolean(false);
  public String tag = "";

  public EntityRenderer(Context context, com.google.android.libraries.navigation.internal.mm.d_2 settings,
      c_2 clock, a_2 featureFlags) {
    // The GlState is built before the trace section opens and becomes renderContext.
    GlState glState = new GlState(context, settings, ((k_2) featureFlags.a()).b());
    try (d_2 ignored = b_2.a("EntityRenderer")) {
      renderContext = glState;
      this.settings = settings;
      this.clock = clock;

      accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
      if (accessibilityManager != null) {
        // Writes true to the aA setting when accessibility or touch exploration is on and false
        // when the service is missing; nothing is written when settings is null.
        boolean overlappingSpeakers = accessibilityManager.isEnabled() || accessibilityManager.isTouchExplorationEnabled();
        if (settings != null)
          settings.a(com.google.android.libraries.navigation.internal.mo.o_2.aA, overlappingSpeakers);
      } else if (settings != null) {
        settings.a(com.google.android.libraries.navigation.internal.mo.o_2.aA, false);
      }

      underlayLayer = new em_2(ID_ORDER);
      stencilLayer = new em_2(ID_ORDER);
      baseTileLayer = new dm_2(22, LayerKeyExtractor.INSTANCE, PRIORITY_ORDER);
      overlayTileLayer = new em_2(PRIORITY_ORDER);
      trafficTileLayer = new em_2(null);
      indoorLayer = new dm_2(ck_2.values().length, CountKeyExtractor.INSTANCE, null);
      transitLayer = new em_2(null);
      bicyclingLayer = new em_2(null);
      clientInjectedLayer = new em_2(ZORDER_ORDER);
      polylineOverlayLayer = new em_2(TIME_ORDER);
      buildingLayer = new em_2(TIME_ORDER);
      genericLabelLayer = new em_2(ZORDER_ORDER);
      myMapsLayer = new dm_2(22, LayerKeyExtractorAlt.INSTANCE, PRIORITY_ORDER);
      nonPortedLayer = new dm_2(cp.values().length, CountKeyExtractorAlt.INSTANCE, ZORDER_ORDER);
      em_2 transientEntityLayer = new em_2(TIME_ORDER);

      // The array index is the layer number that entities give as getEglContext().ordinal(), so this order must not
      // change without changing those numbers. It also sets the order of updateEntities. Draw
      // order is set separately in drawLayers.
      renderQueues = new ec_2[] {
          underlayLayer, stencilLayer, baseTileLayer, overlayTileLayer, trafficTileLayer, indoorLayer, transitLayer,
          bicyclingLayer, clientInjectedLayer, polylineOverlayLayer, buildingLayer, genericLabelLayer,
          myMapsLayer, nonPortedLayer, transientEntityLayer
      };

      // A density above 2 doubles the callout atlas: density 3.0 gives 2048 by 1024, while exactly
      // 2.0 keeps 1024 by 512.
      int densityScale = context.getResources().getDisplayMetrics().density > 2 ? 2 : 1;
      boolean isDebugBuild = ((k_2) featureFlags.a()).v();
      labelAtlas = new TextureAtlas("label_atlas_2", 2048, 256, 4, 4, isDebugBuild);
      calloutAtlas = new TextureAtlas("callout_atlas_2", 1024 * densityScale, 512 * densityScale, 8, 32, isDebugBuild);
      // Without the w flag areaAtlas stays null, and each later use checks it for null.
      hasAreaAtlas = ((k_2) featureFlags.a()).w();
      if (hasAreaAtlas) {
        areaAtlas = new TextureAtlas("area_atlas_2", 2048, 256, 4, 4, isDebugBuild);
      } else
        areaAtlas = null;
    }
  }

  public EntityRenderer() {
    throw null;
  }

  /**
   * Unlike removeEntity, this calls b on the layer at once instead of queuing for the next frame,
   * and does not call detach.
   */
  public final void onEntityRemoved(g_2 renderObject) {
    renderQueues[renderObject.getEglContext().ordinal()].b(renderObject);
    if (renderCallbacks != null)
      renderCallbacks.b();
  }

  /**
   * renderCallbacks.a and renderCallbacks.f bracket the whole batch, so callbacks see all of a
   * frame's adds and removes as one group.
   */
  private final void applyPendingChanges() {
    if (renderCallbacks != null)
      renderCallbacks.a();

    EntityOp op;
    // Ops are applied in push order, so an add followed by a remove of the same entity leaves it
    // detached. The entity's getEglContext().ordinal() must index renderQueues (0 to 14), whose order is fixed in the
    // constructor.
    while ((op = pendingQueue.poll()) != null) {
      RenderableNode entity = op.entity;
      switch (op.kind) {
        case 0: {
          try (d_2 ignored = b_2.a("addEntity")) {
            // Attached to the GL state before it joins its layer, so the layer only holds bound
            // entities.
            entity.attach(renderContext);
            renderQueues[entity.getEglContext().ordinal()].a(entity);
            // renderCallbacks only hears about entities that have a blend state.
            if (entity.getBlendState() != null && renderCallbacks != null)
              renderCallbacks.a(entity, op.callback);
          }
          break;
        }
        case 1: {
          try (d_2 ignored = b_2.a("removeEntity")) {
            entity.detach(false);
            renderQueues[entity.getEglContext().ordinal()].c(entity);
            if (entity.getBlendState() != null && renderCallbacks != null)
              renderCallbacks.a(entity);
          }
          break;
        }
      }
    }

    if (renderCallbacks != null)
      renderCallbacks.f();
  }

  /**
   * The au.b check requires that no frame has been set yet.
   */
  public final void setFrame(u_2 frame) {
    au.b(this.frame == null);
    this.frame = frame;
  }

  public final void clearEntities() {
    FramePhase.c();
    AccessibilityManager accessibilityManager = this.accessibilityManager;
    synchronized (this) {
      // Replaced with an empty list under the lock, so later notifications reach no listener until
      // new ones are added.
      this.frameListeners = dz.h();
    }

    EntityOp op;
    // Pending adds are dropped without ever being bound. Pending removes still reach entity.detach,
    // with true here, unlike the false passed when the queue is drained in a frame.
    while ((op = pendingQueue.poll()) != null) {
      switch (op.kind) {
        case 0: {
          break;
        }
        case 1: {
          op.entity.detach(true);
        }
      }
    }
  }

  public final void resetGlContext() {
    FramePhase.b();
    // When i() returns true, each layer's b() and the batcher's a$2() run before everything is
    // rebound to the context.
    boolean lostContext = renderContext.i();
    if (lostContext) {
      for (int i = 0; i < renderQueues.length; ++i) renderQueues[i].b();
      renderBatcher.a$2();
    }
    // The old labeling gets b() before a new one is built against the current context.
    if (labeling != null) {
      labeling.b();
      labeling = null;
    }
    renderContext.g();
    renderContext.f();
    // Every layer is rebound, including the transient layer that exists only in renderQueues.
    for (int i = 0; i < renderQueues.length; ++i) renderQueues[i].a(renderContext);
    labeling = new cz(this, renderContext);
    renderBatcher.a(renderContext);
    shaderCache = new eo(renderContext);
    dimmer = new o_2(renderContext);
    try (d_2 ignored = b_2.a("labelAtlas2.resetContext")) {
      labelAtlas.a(renderContext);
    }
    try (d_2 ignored = b_2.a("calloutAtlas2.resetContext")) {
      calloutAtlas.a(renderContext);
    }
    if (areaAtlas != null) {
      try (d_2 ignored = b_2.a("areaAtlas2.resetContext")) {
        areaAtlas.a(renderContext);
      }
    }
    meshPainter = new MeshRenderer(this);
    dimmerHandle = renderContext.b("dimmer");
    // Fills the dimmer handle with one 1 by 1 pixel holding the given int value.
    renderContext.a(dimmerHandle, 1, 1, new int[] { 0x80505050 });

    dz<cf_2> frameListeners;
    synchronized (this) {
      frameListeners = this.frameListeners;
    }

    // Listeners get e() only after every GL object has been rebuilt.
    int count = frameListeners.size();
    for (int i = 0; i < count; i++) {
      frameListeners.get(i).e();
    }
  }

  public final void renderFrame() {
    dz<cf_2> frameListeners;
    synchronized (this) {
      frameListeners = this.frameListeners;
    }

    // b() reaches listeners even when no frame or render target is set, and in that case nothing
    // else in this method runs.
    int listenerCount = frameListeners.size();
    for (int i = 0; i < listenerCount; i++) {
      frameListeners.get(i).b();
    }
    if (this.frame != null && this.renderTarget != null) {
      FrameTimes:
      {
      }
      FramePhase.a(FramePhase.IDLE, FramePhase.BEGIN_FRAME);
      long frameTime;
      int surfaceWidth;
      int surfaceHeight;
      try (d_2 phase = b_2.a("beginFrame")) {
        // Cleared before any work, so a requestRender during this frame sets it again and asks for
        // another frame.
        this.redrawNeeded.set(false);
        frameTime = this.clock.a();
        // The size is read once and reused for the clear in the draw phase.
        surfaceWidth = this.frame.size.getWidth();
        surfaceHeight = this.frame.size.getHeight();
        this.renderTarget.a(surfaceWidth, surfaceHeight);
        this.renderContext.d();
      }
      FramePhase.a(FramePhase.BEGIN_FRAME, FramePhase.UPDATE);
      try (d_2 phase = b_2.a("update")) {
        try (d_2 section = b_2.a("applyPending")) {
          this.applyPendingChanges();
        }
        // Copied and cleared under the lock, then run outside it, so a task posted while these run
        // waits for the next frame.
        dz postedTasks = null;
        synchronized (this) {
          if (!this.postedTasks.isEmpty()) {
            postedTasks = dz.a(this.postedTasks);
            this.postedTasks.clear();
          }
        }

        if (postedTasks != null) {
          int taskCount = postedTasks.size();
          for (int i = 0; i < taskCount; ++i) {
            Runnable task = (Runnable) postedTasks.get(i);
            task.run();
          }
        }

        for (Runnable callback : this.updateCallbacks) {
          callback.run();
        }
        // After the swap scheduledBehaviors holds what was queued before this frame, and
        // activeBehaviors becomes the emptied old set that collects new schedules. A behavior
        // scheduled in frame 1 runs in frame 2, and if it reschedules itself it runs again in
        // frame 3.
        try (d_2 section = b_2.a("swap scheduledBehaviors - activeBehaviors")) {
          synchronized (this) {
            Set<Runnable> previousScheduled = this.scheduledBehaviors;
            this.scheduledBehaviors = this.activeBehaviors;
            this.activeBehaviors = previousScheduled;
            previousScheduled.clear();
          }
        }
        try (d_2 section = b_2.a("runScheduledBehaviors")) {
          for (Runnable behavior : this.scheduledBehaviors) {
            try (d_2 step = b_2.a("runActiveBehavior")) {
              behavior.run();
            }
          }
          this.scheduledBehaviors.clear();
        }
        try (d_2 section = b_2.a("onViewportChanged")) {
          for (Runnable callback : this.viewportCallbacks) {
            callback.run();
          }
        }
        // Layers update in renderQueues order with the same frameTime, which differs from the draw
        // order in drawLayers.
        try (d_2 section = b_2.a("updateEntities")) {
          for (ec_2 queue : this.renderQueues) {
            queue.a(frameTime);
          }
        }
      }

      FramePhase.a(FramePhase.UPDATE, FramePhase.PRE_DRAW);
      try (d_2 phase = b_2.a("preDraw")) {
        try (d_2 section = b_2.a("updateLabelingBehavior")) {
          // Runs only after resetGlContext has created labeling and a labelingUpdater is set.
          if (this.labelingUpdater != null && this.labeling != null && this.frame != null) {
            this.labelingUpdater.a(this.labeling, this.frame.size.getWidth(), this.frame.size.getHeight());
          }
        }
        // Atlas uploads follow the labeling update, so blocks it adds are uploaded before this
        // frame draws.
        if (this.labelAtlas != null) {
          try (d_2 section = b_2.a("labelAtlas2.uploadPendingBlocks")) {
            this.labelAtlas.g();
          }
        }

        if (this.calloutAtlas != null) {
          try (d_2 section = b_2.a("calloutAtlas2.uploadPendingBlocks")) {
            this.calloutAtlas.g();
          }
        }

        if (this.areaAtlas != null) {
          try (d_2 section = b_2.a("areaAtlas2.uploadPendingBlocks")) {
            this.areaAtlas.g();
          }
        }
      }

      FramePhase.a(FramePhase.PRE_DRAW, FramePhase.DRAW);
      try (d_2 phase = b_2.a("draw")) {
        float[] clearColor = this.frame.clearColor;
        au.a(this.renderContext);
        this.renderContext.a(clearColor, surfaceWidth, surfaceHeight);
        try (d_2 section = b_2.a("drawMap")) {
          this.drawLayers(frameTime);
        }
      }

      FramePhase.a(FramePhase.DRAW, FramePhase.POST_DRAW);
      // POST_DRAW passes straight on to END_FRAME with no work between.
      FramePhase.a(FramePhase.POST_DRAW, FramePhase.END_FRAME);
      try (d_2 phase = b_2.a("endFrame")) {
        this.renderContext.e();
      }

      FramePhase.a(FramePhase.END_FRAME, FramePhase.IDLE);
      // a() runs on the same listener snapshot taken at the start of this call.
      listenerCount = frameListeners.size();
      for (int i = 0; i < listenerCount; ++i) {
        frameListeners.get(i).a();
      }

      // When the GL state's d flag is set after the frame, another frame is requested at once.
      if (this.renderContext.d) {
        this.requestRender();
      }

      try (d_2 phase = b_2.a("viewportLogging")) {
        for (Runnable callback : this.loggingCallbacks) {
          callback.run();
        }
      }
    }
  }

  public final void notifyFrameListenersDetached() {
    dz<cf_2> frameListeners;
    synchronized (this) {
      frameListeners = this.frameListeners;
    }

    int listenerCount = frameListeners.size();
    for (int i = 0; i < listenerCount; ++i) {
      frameListeners.get(i).d();
    }
  }

  /**
   * Clears both layers at once rather than through the pending queue, then tells renderCallbacks
   * through b().
   */
  public final void clearTransientState() {
    clientInjectedLayer.a();
    nonPortedLayer.a();
    if (renderCallbacks != null)
      renderCallbacks.b();
  }

  public final void startFade() {
    long time = this.clock.a();
    // Fades out over 500 of the clock's time units; drawLayers keeps asking for frames until the
    // fade is complete.
    fadeAnimation.fadeOut(time, 500L);
    requestRender();
  }

  public final void endFade() {
    long time = this.clock.a();
    fadeAnimation.fadeIn(time);
    requestRender();
  }

  /**
   * Both idleCallback and the listeners' c() run on the calling thread.
   */
  public final void requestRender() {
    if (suspended.get()) {
      return;
    }
    redrawNeeded.set(true);
    if (idleCallback != null) idleCallback.run();
    dz<cf_2> frameListeners;
    synchronized (this) {
      frameListeners = this.frameListeners;
    }
    int count = frameListeners.size();
    for (int i = 0; i < count; i++) {
      frameListeners.get(i).c();
    }
  }

  /**
   * Tasks are cast to Runnable when renderFrame runs them, and postTask itself does not request a
   * frame.
   */
  public final synchronized void postTask(final i_2 task) {
    postedTasks.add(task);
  }

  /**
   * Only queues the request; the entity is attached and placed in its layer during the next
   * renderFrame, and the push may run the wakeup.
   */
  public final void addEntity(RenderableNode entity, bk_2<?> callback) {
    pendingQueue.push(new EntityOp(entity, callback, true));
  }

  public final void removeEntity(RenderableNode entity) {
    pendingQueue.push(new EntityOp(entity, null, false));
  }

  /**
   * A listener already present is ignored; otherwise a new list is built, so snapshots that other
   * methods are iterating stay unchanged.
   */
  public final synchronized void addFrameListener(final cf_2 frameListener) {
    if (frameListeners.contains(frameListener)) {
      return;
    }
    frameListeners = (dz) ((dz.a_2) ((dz.a_2) new dz.a_2<cf_2>().a(frameListeners)).b(frameListener)).a();
  }

  public final void setIdleCallback(aa_2 wakeup) {
    this.idleCallback = wakeup;
    pendingQueue.setWakeup(wakeup);
  }

  public final void setBuildingsEnabled(boolean enabled) {
    buildingsEnabled = enabled;
    requestRender();
  }

  public final synchronized void scheduleBehavior(final Runnable updatable) {
    activeBehaviors.add(updatable);
  }

  /**
   * Registers a behavior so rescheduleBehavior will accept it; it does not run until it is
   * scheduled.
   */
  public final synchronized void addBehavior(final Runnable updatable) {
    activeRunnables.add(updatable);
  }

  /**
   * Unregistered runnables are ignored here, while scheduleBehavior accepts any runnable for a
   * single run.
   */
  public final synchronized void rescheduleBehavior(final Runnable updatable) {
    if (activeRunnables.contains(updatable)) {
      activeBehaviors.add(updatable);
    }
  }

  public final void addUpdateCallback(Runnable callback) {
    updateCallbacks.add(callback);
  }

  public final void removeUpdateCallback(Runnable callback) {
    updateCallbacks.remove(callback);
  }

  public final void addViewportCallback(Runnable callback) {
    viewportCallbacks.add(callback);
  }

  public final void removeViewportCallback(Runnable callback) {
    viewportCallbacks.remove(callback);
  }

  /**
   * Removes from the registry and from next frame's set; a behavior already swapped into
   * scheduledBehaviors for the current frame still runs.
   */
  public final synchronized void removeBehavior(final Runnable updatable) {
    activeRunnables.remove(updatable);
    activeBehaviors.remove(updatable);
  }

  public final synchronized void clearRunnables() {
    activeRunnables.clear();
    activeBehaviors.clear();
  }

  /**
   * Draw order differs from renderQueues order, for example indoor comes before overlay tiles; the
   * transient layer is updated in renderFrame but has no draw step here.
   */
  private final void drawLayers(long currentTime) {
    if (this.renderTarget == null || this.frame == null)
      return;
    try (d_2 ignored = b_2.a("drawUnderlays")) {
      this.underlayLayer.a(this.renderTarget);
    }

    try (d_2 ignored = b_2.a("drawStencils")) {
      this.stencilLayer.a(this.renderTarget);
    }

    try (d_2 ignored = b_2.a("drawBaseTiles")) {
      this.baseTileLayer.a(this.renderTarget);
    }

    try (d_2 ignored = b_2.a("drawIndoor")) {
      this.indoorLayer.a(this.renderTarget);
      // The dimmer runs between the indoor and overlay tile layers whenever the fade progress is
      // not zero, and keeps requesting frames until the fade reports complete.
      double transition = this.fadeAnimation.getProgress(currentTime);
      if (transition != 0.0 && this.dimmer != null) {
        this.dimmer.a(this.dimmerHandle, transition);
        if (!this.fadeAnimation.isComplete(currentTime)) {
          this.requestRender();
        }
      }
    }

    try (d_2 ignored = b_2.a("drawOverlayTiles")) {
      this.overlayTileLayer.a(this.renderTarget);
    }

    try (d_2 ignored = b_2.a("drawTrafficTiles")) {
      this.trafficTileLayer.a(this.renderTarget);
    }

    try (d_2 ignored = b_2.a("drawTransit")) {
      this.transitLayer.a(this.renderTarget);
    }

    try (d_2 ignored = b_2.a("drawBicycling")) {
      this.bicyclingLayer.a(this.renderTarget);
    }

    try (d_2 ignored = b_2.a("drawClientInjected")) {
      this.clientInjectedLayer.a(this.renderTarget);
    }

    try (d_2 ignored = b_2.a("drawPolylineOverlays")) {
      this.polylineOverlayLayer.a(this.renderTarget);
    }

    // Buildings are skipped when turned off or empty; otherwise the o_2.f setting's b() runs first
    // and its c() and a() run after the batched draw.
    if (this.buildingsEnabled && !this.buildingLayer.a.isEmpty()) {
      try (d_2 ignored = b_2.a("drawBuildings")) {
        ((com.google.android.libraries.navigation.internal.mo.t_2.b_2) this.settings.a(
                com.google.android.libraries.navigation.internal.mo.o_2.f)).b();
        em_2 layer = this.buildingLayer;

        ArrayList<RenderableNode> entities = layer.a;
        int size = entities.size();
        for (int i = 0; i < size; i++) {
          // Every building entity gets this frame's time before the batcher draws the layer, in
          // place of the layer's own draw call.
          entities.get(i).setTimestamp(currentTime);
        }

        b_2.c("updatedEntities", layer.a.size());
        this.renderBatcher.a(this.buildingLayer, this.renderTarget);
        ((com.google.android.libraries.navigation.internal.mo.t_2.b_2) this.settings.a(
                com.google.android.libraries.navigation.internal.mo.o_2.f)).c();
        ((com.google.android.libraries.navigation.internal.mo.t_2.b_2) this.settings.a(
                com.google.android.libraries.navigation.internal.mo.o_2.f)).a();
      }
    }

    try (d_2 ignored = b_2.a("drawGenericLabels")) {
      this.genericLabelLayer.a(this.renderTarget);
    }

    try (d_2 ignored = b_2.a("drawMyMaps")) {
      this.myMapsLayer.a(this.renderTarget);
    }

    try (d_2 ignored = b_2.a("drawNonPortedEntities")) {
      this.nonPortedLayer.a(this.renderTarget);
    }

    // meshPainter stays null until resetGlContext creates it.
    if (this.meshPainter != null) {
      try (d_2 ignored = b_2.a("drawMeshPainter")) {
        this.meshPainter.draw(this.renderTarget);
      }
    }
  }
}
