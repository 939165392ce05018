/*
 * MarkerImpl holds the state of one map marker and answers the delegate calls made on it. The
 * constructor fills every field from MarkerOptions through applyOptions and logs which options
 * differ from the defaults. Each public setter runs the thread check, changes fields under the
 * object lock, and then calls notifyChanged with an attribute code so the manager can react. The
 * renderer tracks the current icon, so every icon swap removes the old icon before the new one is
 * added. A marker with a view starts with a 1x1 view icon that a layout listener later resizes,
 * using the static accessors at the end to reach private state. destroy ends the lifecycle: after
 * it runs, info window calls and change notifications are ignored.
 */
package com.google.android.libraries.navigation.internal.mapstyle;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import com.google.android.libraries.navigation.internal.delegate.MarkerDelegate;
import com.google.android.libraries.navigation.internal.delegate.MarkerDelegateStub;
import com.google.android.libraries.navigation.internal.dynamic.Wrapped;
import com.google.android.libraries.navigation.internal.dynamic.Wrappers;
import com.google.android.libraries.navigation.internal.flags.ContentDescriptionFeature;
import com.google.android.libraries.navigation.internal.flags.ViewMarkerFeature;
import com.google.android.libraries.navigation.internal.usage.UsageLog.Entry.Feature;
import com.google.android.libraries.navigation.internal.util.Checks;
import com.google.android.libraries.navigation.internal.util.Equality;
import com.google.android.libraries.navigation.internal.util.ThreadChecker;
import maps.model.CoordinateKey;
import maps.model.MarkerOptions;

/**
 * Implements {@link MarkerDelegate}.
 *
 * <p>This class stores the current state and attributes of a single marker.
 */
public final class MarkerImpl extends MarkerDelegateStub {

  public long updateCounter = 0;

  /** Marker types. */
  private static final int TYPE_LEGACY = 0;
  /**
   * Checked against options.markerType and type; only advanced markers keep customized icons and
   * log ADVANCED_MARKER_REMOVE.
   */
  private static final int TYPE_ADVANCED = 1;

  /**
   * A freshly built MarkerOptions that logChangedOptions uses as its baseline, so only values that
   * differ from it are logged.
   */
  private static final MarkerOptions defaultOptions = new MarkerOptions();

  /** Bounds of the marker view. */
  public MarkerViewBounds viewBounds;

  /** Collision behavior of the marker. */
  public int collisionBehavior;

  /** Id of the marker. */
  public final String id;

  /** Manager which manages this marker. */
  public final MarkerManager markerManager;

  /**
   * One shared wrapper of null; the constructor and destroy reset tag to it, so getTag returns a
   * wrapper rather than null unless setTag stores null.
   */
  private static final Wrapped nullTag = Wrappers.wrap(null);
  /**
   * Receives each icon through add and remove; if the field were replaced without a remove, the
   * old icon would stay added.
   */
  private final MarkerRenderer renderer;
  private final MarkerEventLogger eventLogger;

  /** Associated view. This is only set for advanced markers. */
  private View view;

  /**
   * Public API methods call check() first; the synchronized getters and the read* methods skip it
   * and rely only on the lock.
   */
  private final ThreadChecker threadChecker;

  /** The tag of the marker. */
  private Wrapped tag;

  /** Is marker removed. */
  private boolean removed;

  /** Position of the marker. */
  private CoordinateKey position;

  /** Icon of the marker. */
  private MarkerIcon icon;

  /** Anchor of the marker icon. */
  private float anchorU;

  /**
   * Always set together with anchorU, in setAnchor and applyOptions.
   */
  private float anchorV;

  /** Is marker draggable. */
  private boolean draggable;

  /** Is marker flat. */
  private boolean flat;

  /** Rotation of the marker. */
  private float rotation;

  /** Opacity of the marker */
  private float alpha;

  /** Title of the marker. */
  private String title;

  /** Snippet of the marker. */
  private String snippet;

  /** Is marker visible. */
  private boolean visible;

  /**
   * Read only by isViewVisible, where true hides a marker that has no view.
   */
  private boolean infoWindowDisabled;

  /** Info window anchor. */
  private float infoWindowAnchorU;

  /**
   * Paired with infoWindowAnchorU; both change together in setInfoWindowAnchor.
   */
  private float infoWindowAnchorV;

  /** zIndex of the marker. */
  private float zIndex;

  /** Content description. */
  private String contentDescription;

  /** Marker type. If it is advanced, then type is {@link #TYPE_ADVANCED}, otherwise {@link #TYPE_LEGACY}. */
  private int type = TYPE_LEGACY;

  /**
   * applyOptions runs last because it needs renderer, eventLogger and
   * markerManager.advancedMarkersEnabled to be set already.
   */
  public MarkerImpl(
          String id,
          MarkerOptions options,
          MarkerManager markerManager,
          MarkerRenderer renderer,
          ThreadChecker threadChecker,
          MarkerEventLogger eventLogger) {
    this.id = id;
    this.markerManager = Checks.checkNotNull(markerManager);
    this.renderer = renderer;
    this.eventLogger = eventLogger;
    this.threadChecker = threadChecker;
    tag = nullTag;
    applyOptions(options);
  }

  /** Logs the customized features of a customized marker icon. */
  private void logCustomizedFeatures() {
    // Each has* check logs on its own, so an icon with both a glyph color and a border color logs
    // two features; an icon that is not customized logs nothing.
    if (icon instanceof CustomizedMarkerIcon) {
      CustomizedMarkerIcon customizedIcon = (CustomizedMarkerIcon) icon;
      if (customizedIcon.hasGlyphColor()) {
        eventLogger.log(Feature.ADVANCED_MARKER_CUSTOMIZED_GLYPH_COLOR);
      }
      if (customizedIcon.hasGlyphImage()) {
        eventLogger.log(Feature.ADVANCED_MARKER_CUSTOMIZED_GLYPH_IMAGE);
      }
      if (customizedIcon.hasGlyphText()) {
        eventLogger.log(Feature.ADVANCED_MARKER_CUSTOMIZED_GLYPH_TEXT);
      }
      if (customizedIcon.hasBorderColor()) {
        eventLogger.log(Feature.ADVANCED_MARKER_CUSTOMIZED_BORDER_COLOR);
      }
      if (customizedIcon.hasBackgroundColor()) {
        eventLogger.log(Feature.ADVANCED_MARKER_CUSTOMIZED_BACKGROUND_COLOR);
      }
    }
  }

  /** Asks the manager about the info window of a marker that is not removed. */
  private boolean isInfoWindowAllowed() {
    // A destroyed marker reports no info window without asking the manager.
    if (removed) {
      return false;
    }
    return markerManager.isInfoWindowAllowed(this);
  }

  /** Returns the marker type. For advanced marker, type is {@link #TYPE_ADVANCED}. */
  public int getType() {
    threadChecker.check();
    return type;
  }

  /** Returns the marker icon bitmap. */
  public synchronized Bitmap getIconBitmap() {
    // Holding the lock keeps setIcon, which swaps the icon under the same lock, from changing it
    // during the renderer lookup.
    return renderer.bitmapOf(icon);
  }

  public Rect getBounds() {
    // viewBounds is a public field assigned outside this class, and it is converted to a new Rect
    // on every call.
    return viewBounds.toRect();
  }

  /** Returns the position of the marker. */
  public synchronized CoordinateKey getPosition() {
    return position;
  }

  public String getContentDescription() {
    threadChecker.check();
    return contentDescription;
  }

  /** Destroys the managed marker. */
  public void destroy() {
    // The removed flag makes repeat calls return at once.
    if (removed) {
      return;
    }

    // This has to run before removed is set, because isInfoWindowShown and hideInfoWindow return
    // early once removed is true.
    if (isInfoWindowShown()) {
      hideInfoWindow();
    }

    tag = nullTag;
    // removed and the icon removal change under one lock, so synchronized readers never see a
    // removed marker whose icon is still rendered.
    synchronized (this) {
      removed = true;
      // Hide the icon during marker's destruction.
      renderer.remove(icon);
    }
    // The manager is told last; from now on notifyChanged returns without calling it.
    markerManager.remove(this);
  }

  /** Shows the marker info window. */
  public void showInfoWindowNoFocus() {
    if (removed) {
      return;
    }
    threadChecker.check();
    eventLogger.log(Feature.MARKER_SHOW_INFO_BUBBLE);
    // The only difference from showInfoWindow is that this call passes false instead of true.
    markerManager.showInfoWindow(this, false);
  }

  public synchronized boolean isDraggable() {
    return draggable;
  }

  public synchronized boolean isFlat() {
    return flat;
  }

  public synchronized boolean isRemoved() {
    return removed;
  }

  /**
   * With no view, visibility is the visible flag masked by infoWindowDisabled; with a view, the
   * view's own visibility decides, and setVisible and setInfoView keep it set to VISIBLE or GONE
   * to match visible.
   */
  public boolean isViewVisible() {
    synchronized (this) {
      if (view == null) {
        return visible && !infoWindowDisabled;
      }
      return view.getVisibility() == View.VISIBLE;
    }
  }

  /**
   * The getMarker* delegate methods add the thread check in front of the lock-only getters.
   */
  @Override
  public float getMarkerAlpha() {
    threadChecker.check();
    return getAlpha();
  }

  @Override
  public float getMarkerRotation() {
    threadChecker.check();
    return getRotation();
  }

  @Override
  public float getMarkerZIndex() {
    threadChecker.check();
    return getZIndex();
  }

  @Override
  public int hashCodeRemote() {
    return hashCode();
  }

  /** Returns the wrapped view of the marker. */
  @Override
  public synchronized Wrapped getWrappedView() {
    threadChecker.check();
    // Wraps the current view, which is null unless a view was installed.
    return Wrappers.wrap(view);
  }

  @Override
  public Wrapped getTag() {
    threadChecker.check();
    return tag;
  }

  @Override
  public CoordinateKey getMarkerPosition() {
    threadChecker.check();
    return getPosition();
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getSnippet() {
    threadChecker.check();
    return snippet;
  }

  @Override
  public String getMarkerTitle() {
    threadChecker.check();
    return getTitle();
  }

  @Override
  public void hideInfoWindow() {
    // The thread check and logging are skipped for a removed marker or a hidden window, so
    // MARKER_HIDE_INFO_BUBBLE is logged only when a shown window is hidden.
    if (removed || !isInfoWindowShown()) {
      return;
    }
    threadChecker.check();
    eventLogger.log(Feature.MARKER_HIDE_INFO_BUBBLE);
    markerManager.hideInfoWindow(this);
  }

  @Override
  public void remove() {
    threadChecker.check();
    // Both branches destroy the marker; they differ only in which feature is logged.
    if (type == TYPE_ADVANCED) {
      eventLogger.log(Feature.ADVANCED_MARKER_REMOVE);
      destroy();
    } else {
      eventLogger.log(Feature.MARKER_REMOVE);
      destroy();
    }
  }

  /** Shows the marker info window. */
  @Override
  public void showInfoWindow() {
    if (removed) {
      return;
    }
    threadChecker.check();
    eventLogger.log(Feature.MARKER_SHOW_INFO_BUBBLE);
    markerManager.showInfoWindow(this, true);
  }

  @Override
  public boolean isMarkerDraggable() {
    threadChecker.check();
    return isDraggable();
  }

  @Override
  public boolean isMarkerFlat() {
    threadChecker.check();
    return isFlat();
  }

  @Override
  public boolean isInfoWindowShown() {
    threadChecker.check();
    // The answer comes from the manager through isInfoWindowAllowed, and it is false once the
    // marker is removed.
    return isInfoWindowAllowed();
  }

  @Override
  public boolean isMarkerVisible() {
    threadChecker.check();
    return isViewVisible();
  }

  public synchronized float getAlpha() {
    return alpha;
  }

  /** Returns the horizontal anchor of the marker icon. */
  public synchronized float getAnchorU() {
    return anchorU;
  }

  /** Returns the vertical anchor of the marker icon. */
  public synchronized float getAnchorV() {
    return anchorV;
  }

  @Override
  public String toString() {
    return id;
  }

  /**
   * Thread-checked entry point; readInfoWindowAnchorU is the lock-only variant for callers that
   * skip the check.
   */
  public float getInfoWindowAnchorU() {
    threadChecker.check();
    return readInfoWindowAnchorU();
  }

  /** Returns the info window anchor U value of the marker. */
  public synchronized float readInfoWindowAnchorU() {
    return infoWindowAnchorU;
  }

  public float getInfoWindowAnchorV() {
    threadChecker.check();
    return readInfoWindowAnchorV();
  }

  /** Returns the info window anchor V value of the marker. */
  public synchronized float readInfoWindowAnchorV() {
    return infoWindowAnchorV;
  }

  /** Returns the marker rotation. */
  public synchronized float getRotation() {
    return rotation;
  }

  /** Returns the zIndex. */
  public synchronized float getZIndex() {
    return zIndex;
  }

  /** Logs the options that have changed from their default values. */
  private void logChangedOptions(MarkerOptions options) {
    // The anchor pair logs MARKER_ANCHOR once if either value differs, so a changed U and a
    // changed V together produce one entry. Floats are compared exactly.
    if (options.anchorU != defaultOptions.anchorU || options.anchorV != defaultOptions.anchorV) {
      eventLogger.log(Feature.MARKER_ANCHOR);
    }
    if (options.infoWindowAnchorU != defaultOptions.infoWindowAnchorU
            || options.infoWindowAnchorV != defaultOptions.infoWindowAnchorV) {
      eventLogger.log(Feature.MARKER_INFO_WINDOW_ANCHOR);
    }
    // Icons are compared by reference, not by content.
    if (options.icon != defaultOptions.icon) {
      eventLogger.log(Feature.MARKER_ICON);
    }
    if (!Equality.equal(options.title, defaultOptions.title)) {
      eventLogger.log(Feature.MARKER_TITLE);
    }
    if (!Equality.equal(options.snippet, defaultOptions.snippet)) {
      eventLogger.log(Feature.MARKER_SNIPPET);
    }
    if (options.draggable != defaultOptions.draggable) {
      eventLogger.log(Feature.MARKER_DRAGGABLE);
    }
    if (options.visible != defaultOptions.visible) {
      eventLogger.log(Feature.MARKER_VISIBILITY);
    }
    if (options.flat != defaultOptions.flat) {
      eventLogger.log(Feature.MARKER_FLAT);
    }
    if (options.rotation != defaultOptions.rotation) {
      eventLogger.log(Feature.MARKER_ROTATION);
    }
    if (options.alpha != defaultOptions.alpha) {
      eventLogger.log(Feature.MARKER_ALPHA);
    }
    if (options.zIndex != defaultOptions.zIndex) {
      eventLogger.log(Feature.MARKER_Z_INDEX);
    }
    if (options.collisionBehavior != defaultOptions.collisionBehavior) {
      eventLogger.log(Feature.MARKER_COLLISION_BEHAVIOR);
    }
    // The content description is logged only while its feature flag is enabled.
    if (ContentDescriptionFeature.enabled()
            && !Equality.equal(options.contentDescription, defaultOptions.contentDescription)) {
      eventLogger.log(Feature.MARKER_CONTENT_DESCRIPTION);
    }
    // Logged whenever a view is supplied, even if views are not supported and applyOptions ignored
    // it.
    if (options.iconView != null) {
      eventLogger.log(Feature.ADVANCED_MARKER_ICON_VIEW);
    }
    // applyOptions calls this last, so customized features are logged from the icon that survived
    // filtering.
    logCustomizedFeatures();
  }

  /** Initializes the marker from the given options. */
  private void applyOptions(MarkerOptions options) {
    // Construction fails here when options carry no position.
    position = Checks.requireNonNull(options.position, "latlng cannot be null - a position is required.");
    zIndex = options.zIndex;
    // A missing icon becomes MarkerIcon.none(), so icon is non-null from here on.
    if (options.icon == null) {
      icon = MarkerIcon.none();
    } else {
      // The assignment inside the condition unwraps the icon first. A customized icon is dropped
      // unless markerType is advanced and advanced markers are enabled; for example, markerType 0
      // with a customized icon ends up as none().
      boolean removeCustomizedIcon =
              // Customized icons are only kept for advanced markers when they are enabled.
              ((icon = (MarkerIcon) Wrappers.unwrap(options.icon.wrapper)) instanceof CustomizedMarkerIcon)
                      && ((options.markerType != TYPE_ADVANCED) || !markerManager.advancedMarkersEnabled);
      if (removeCustomizedIcon) {
        icon = MarkerIcon.none();
      }
    }
    // This icon is added even when the view branch below replaces it; that branch removes it again
    // first.
    renderer.add(icon);
    anchorU = options.anchorU;
    anchorV = options.anchorV;
    flat = options.flat;
    rotation = options.rotation;
    alpha = options.alpha;
    title = options.title;
    snippet = options.snippet;
    draggable = options.draggable;
    visible = options.visible;
    infoWindowAnchorU = options.infoWindowAnchorU;
    infoWindowAnchorV = options.infoWindowAnchorV;
    collisionBehavior = options.collisionBehavior;
    type = options.markerType;
    // view is assigned only when both flags allow it, because && short-circuits; otherwise view
    // stays null and options.iconView is ignored.
    if (ViewMarkerFeature.enabled() && markerManager.advancedMarkersEnabled && (view = options.iconView) != null) {
      if (icon != null) {
        renderer.remove(icon);
      }
      // A 1x1 placeholder that the layout listener replaces with a measured size once the view is
      // laid out.
      icon = new ViewMarkerIcon(1, 1);
      renderer.add(icon);
      view.getViewTreeObserver().addOnGlobalLayoutListener(new OptionsViewLayoutListener(this));
      // A marker created invisible starts with its view GONE, which matches what setVisible(false)
      // does.
      if (!visible) {
        view.setVisibility(View.GONE);
      }
    }
    contentDescription = options.contentDescription;
    logChangedOptions(options);
  }

  @Override
  public void setTag(Wrapped tag) {
    threadChecker.check();
    eventLogger.log(Feature.MARKER_SET_TAG);
    // Not synchronized, and no change is sent to the manager.
    this.tag = tag;
  }

  @Override
  public void setVisible(boolean visible) {
    threadChecker.check();
    synchronized (this) {
      // The flag and the view's visibility change under one lock, so isViewVisible never sees them
      // disagree.
      this.visible = visible;
      if (view != null) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
      }
    }
    notifyChanged(6);
  }

  @Override
  public void setZIndex(float zIndex) {
    threadChecker.check();
    eventLogger.log(Feature.MARKER_Z_INDEX);
    synchronized (this) {
      this.zIndex = zIndex;
    }
    notifyChanged(11);
  }

  /**
   * Kept private and locked so readers of getPosition always see a whole reference.
   */
  private synchronized void setPositionInternal(CoordinateKey position) {
    this.position = position;
  }

  /**
   * The attribute code tells the manager which field changed. The setters pass 0 for position, 1
   * for icon, 2 for anchor, 3 flat, 4 rotation, 5 draggable, 6 visible, 7 title, 8 snippet, 9 info
   * window anchor, 10 alpha and 11 zIndex. Once the marker is removed, nothing is sent.
   */
  private void notifyChanged(int attribute) {
    if (removed) {
      return;
    }
    markerManager.notifyChanged(this, attribute);
  }

  @Override
  public void setAlpha(float alpha) {
    threadChecker.check();
    synchronized (this) {
      this.alpha = alpha;
    }
    notifyChanged(10);
  }

  @Override
  public void setFlat(boolean flat) {
    threadChecker.check();
    synchronized (this) {
      this.flat = flat;
    }
    notifyChanged(3);
  }

  @Override
  public void setAnchor(float anchorU, float anchorV) {
    threadChecker.check();
    synchronized (this) {
      this.anchorU = anchorU;
      this.anchorV = anchorV;
    }
    notifyChanged(2);
  }

  @Override
  public synchronized void setWrappedView(Wrapped view) {
    threadChecker.check();
    // When views are not supported the call does nothing, so the current icon and view stay as
    // they are.
    boolean viewsSupported = ViewMarkerFeature.enabled() && markerManager.advancedMarkersEnabled;
    if (viewsSupported) {
      // The old icon leaves the renderer here because setInfoView assumes it is already gone and
      // only adds the new one.
      if (icon != null) {
        renderer.remove(icon);
      }
      setInfoView((View) Wrappers.unwrap(view));
    }
  }

  @Override
  public void setDraggable(boolean draggable) {
    threadChecker.check();
    synchronized (this) {
      this.draggable = draggable;
    }
    notifyChanged(5);
  }

  /**
   * Updates the icon of the marker, removes previous icon from the renderer and adds the new one.
   */
  @Override
  public void setIcon(Wrapped icon) {
    threadChecker.check();
    synchronized (this) {
      // The old icon is removed first so the renderer never holds two icons for this marker.
      renderer.remove(this.icon);
      if (icon == null) {
        this.icon = MarkerIcon.none();
      } else {
        this.icon = (MarkerIcon) Wrappers.unwrap(icon);
        // A customized icon is kept and logged only for an advanced marker while advanced markers
        // are enabled; otherwise it falls back to none().
        if (this.icon instanceof CustomizedMarkerIcon) {
          if (type == TYPE_ADVANCED && markerManager.advancedMarkersEnabled) {
            logCustomizedFeatures();
          } else {
            this.icon = MarkerIcon.none();
          }
        }
      }
      renderer.add(this.icon);
    }
    // The notification is sent after the lock is released.
    notifyChanged(1);
  }

  @Override
  public void setInfoWindowAnchor(float infoWindowAnchorU, float infoWindowAnchorV) {
    threadChecker.check();
    synchronized (this) {
      this.infoWindowAnchorU = infoWindowAnchorU;
      this.infoWindowAnchorV = infoWindowAnchorV;
    }
    notifyChanged(9);
  }

  /** Sets the marker to be at the specified position. */
  public void applyPosition(CoordinateKey position) {
    // Unlike setPosition, this does not run the thread check or log, and it still notifies with
    // code 0.
    setPositionInternal(position);
    notifyChanged(0);
  }

  @Override
  public void setRotation(float rotation) {
    threadChecker.check();
    synchronized (this) {
      this.rotation = rotation;
    }
    notifyChanged(4);
  }

  /**
   * Runs with the lock held by setWrappedView. A null view gives a none() icon. A non-null view
   * gets a 1x1 placeholder until the layout listener swaps in an icon sized to the measured width
   * and height, each at least 1.
   */
  private void setInfoView(View view) {
    this.view = view;
    if (view == null) {
      icon = MarkerIcon.none();
    } else {
      eventLogger.log(Feature.ADVANCED_MARKER_ICON_VIEW);
      // Sets the icon view marker icon as 1X1, before info view is layout and measure. After getting the
      // actual view's width and height, it is reset to the view's size.
      icon = new ViewMarkerIcon(1, 1);
      // The listener removes itself on its first callback, so only the first layout after
      // installation resizes the icon.
      this.view.getViewTreeObserver().addOnGlobalLayoutListener(new InfoViewLayoutListener(this));
      if (!visible) {
        view.setVisibility(View.GONE);
      }
    }
    // Whichever icon was chosen, placeholder or none(), is added here, and the icon change is
    // reported as code 1.
    renderer.add(icon);
    notifyChanged(1);
  }

  @Override
  public void setTitle(String title) {
    threadChecker.check();
    synchronized (this) {
      this.title = title;
    }
    notifyChanged(7);
  }

  @Override
  public void setPosition(CoordinateKey position) {
    threadChecker.check();
    eventLogger.log(Feature.MARKER_SET_POSITION);
    applyPosition(position);
  }

  @Override
  public void setSnippet(String snippet) {
    threadChecker.check();
    this.snippet = snippet;
    notifyChanged(8);
  }

  private synchronized String getTitle() {
    return title;
  }

  @Override
  public boolean isSameMarker(MarkerDelegate other) {
    return this.equals(other);
  }

  /**
   * These accessors let InfoViewLayoutListener reach private fields. They take no lock themselves,
   * so that listener wraps its calls in synchronized(marker).
   */
  public static View getInfoViewOf(MarkerImpl marker) {
    return marker.view;
  }

  /** Notifies an icon change, whatever attribute is passed. */
  public static void notifyChangedOf(MarkerImpl marker, int attribute) {
    marker.notifyChanged(1);
  }

  /**
   * Only replaces the field; the caller must remove the old icon from the renderer and add the new
   * one, as the layout listener does.
   */
  public static void setIconOf(MarkerImpl marker, MarkerIcon icon) {
    marker.icon = icon;
  }

  public static MarkerIcon getIconOf(MarkerImpl marker) {
    return marker.icon;
  }

  public static MarkerRenderer getRendererOf(MarkerImpl marker) {
    return marker.renderer;
  }
}
