/*
 * Builds and keeps in sync the drawables behind a MaterialCardView: a styled card background, a
 * shadow layer, and a lazily built layer stack of ripple, shadow and checked icon. The constructor
 * reads the corner size from the style and pushes one ShapeAppearanceModel through
 * setShapeAppearance, which every shape drawable then shares. Insets are derived from the card's
 * max elevation plus, when corner overlap is prevented, the largest corner extent; wrapWithInset,
 * updateLayerInsets and updateContentPadding all recompute this from the current view flags. The
 * layer stack must exist before updateLayerInsets or the icon swap in setCheckedIcon has any
 * effect.
 */
package app.cardview;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import attrs.StyleableAttrs;

import com.google.android.material.card.MaterialCardView;
import com.ixrerex.core.R;

import app.counter.NativeLibraryLoader;

import java.util.WeakHashMap;

import shape.AbsoluteCornerSize;
import shape.HalfRadiusCornerTreatment;
import shape.OffsetCornerTreatment;
import shape.ShapeAppearanceModel;
import shape.ShapeDrawable;

import tint.TintUtils;

import views.ViewState;
import views.ViewUtils;

public final class CardViewHelper {
    /**
     * Set only on API 28 and lower; on newer levels it is null, so clearing the checked icon
     * leaves checkedIcon null there.
     */
    public static final ColorDrawable transparentDrawable;
    /**
     * About 0.7071; 1 - cos45 (about 0.2929) is the fraction of a radius by which a 45-degree
     * corner cut pulls in from the bounding box.
     */
    public static final double cos45;
    public int checkedIconMargin;
    public int checkedIconSize;
    public final ShapeDrawable cardBackground;
    public final MaterialCardView cardView;
    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;
    /**
     * Base content padding; updateContentPadding adds the corner extent to every side of it.
     */
    public final Rect contentBounds = new Rect();
    public boolean dragged;
    public int gravity;
    public LayerDrawable layerDrawable;
    /**
     * When true, updateBackground leaves the view's background alone and only rewraps the
     * foreground.
     */
    public boolean backgroundOverridden = false;
    public Drawable foregroundDrawable;
    public RippleDrawable rippleDrawable;
    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearance;
    public final ShapeDrawable shadowDrawable;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public ShapeDrawable rippleShapeDrawable;

    static {
        transparentDrawable = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
        cos45 = Math.cos(Math.toRadians(45.0));
    }

    public CardViewHelper(MaterialCardView materialCardView, AttributeSet attributeSet) {
        this.cardView = materialCardView;
        this.cardBackground = new ShapeDrawable(materialCardView.getContext(), attributeSet,
                R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
        // The background must be initialised and its state updated before its shape model is read
        // on the next line, since the builder copies that model.
        this.cardBackground.initFromContext(materialCardView.getContext());
        this.cardBackground.updateState();
        ShapeAppearanceModel model = this.cardBackground.state.shapeAppearance;
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
        TypedArray attributes = materialCardView.getContext()
                .obtainStyledAttributes(attributeSet, StyleableAttrs.CARD_VIEW, R.attr.materialCardViewStyle, R.style.CardView);
        // The dimension at index 3 applies to all four corners
        if (attributes.hasValue(3)) {
            float f = attributes.getDimension(3, 0.0f);
            builder.topLeftCornerSize = new AbsoluteCornerSize(f);
            builder.topRightCornerSize = new AbsoluteCornerSize(f);
            builder.bottomRightCornerSize = new AbsoluteCornerSize(f);
            builder.bottomLeftCornerSize = new AbsoluteCornerSize(f);
        }
        // Created before setShapeAppearance so that call can push the model into the shadow too;
        // rippleShapeDrawable is still null here and is skipped.
        this.shadowDrawable = new ShapeDrawable();
        this.setShapeAppearance(new ShapeAppearanceModel(builder));
        // Recycled only after the dimension has been copied into the builder.
        attributes.recycle();
    }

    /**
     * Returns how far a corner of size f cuts into the card, by treatment type. With f = 16: an
     * OffsetCornerTreatment gives (1 - 0.7071) * 16, about 4.69; a HalfRadiusCornerTreatment gives
     * 8; any other treatment gives 0.
     */
    public static float cornerOffset(NativeLibraryLoader treatment, float f) {
        if (treatment instanceof OffsetCornerTreatment) {
            return (float) ((1.0 - cos45) * (double) f);
        }
        if (treatment instanceof HalfRadiusCornerTreatment) {
            return f / 2.0f;
        }
        return 0.0f;
    }

    public final float getMaxCornerExtent() {
        // Treatments come from shapeAppearance and sizes from the background's own model;
        // setShapeAppearance gives both the same model, and sizes are resolved against the
        // background's current bounds, so they track its size.
        float f = CardViewHelper.cornerOffset(this.shapeAppearance.topLeftCorner, this.cardBackground.getTopLeftCornerSize());
        float f2 = CardViewHelper.cornerOffset(this.shapeAppearance.topRightCorner,
                this.cardBackground.state.shapeAppearance.topRightCornerSize.getCornerSize(this.cardBackground.getBoundsAsRectF()));
        f = Math.max(f, f2);
        f2 = CardViewHelper.cornerOffset(this.shapeAppearance.bottomRightCorner,
                this.cardBackground.state.shapeAppearance.bottomRightCornerSize.getCornerSize(this.cardBackground.getBoundsAsRectF()));
        float f3 = CardViewHelper.cornerOffset(this.shapeAppearance.bottomLeftCorner,
                this.cardBackground.state.shapeAppearance.bottomLeftCornerSize.getCornerSize(this.cardBackground.getBoundsAsRectF()));
        return Math.max(f, Math.max(f2, f3));
    }

    /**
     * Built lazily and cached: layer 0 is the ripple masked by a shape using the current model,
     * layer 1 the shadow, layer 2 the checked icon. Layer 2 gets an id so setCheckedIcon can
     * replace it and updateLayerInsets can position it.
     */
    public final LayerDrawable getLayerDrawable() {
        if (this.rippleDrawable == null) {
            this.rippleShapeDrawable = new ShapeDrawable(this.shapeAppearance);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleShapeDrawable);
        }
        if (this.layerDrawable == null) {
            this.layerDrawable = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.shadowDrawable, this.checkedIcon});
            this.layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.layerDrawable;
    }

    public final boolean isPreventingCornerOverlap() {
        // True only when overlap prevention is requested, the background is a plain round rect and
        // compat padding is on.
        return this.cardView.getPreventCornerOverlap() && this.cardBackground.isRoundRect()
                && this.cardView.getUseCompatPadding();
    }

    /**
     * Wraps the drawable with compat-padding insets: 1.5 times max elevation vertically, 1 times
     * horizontally, both plus the corner extent when isPreventingCornerOverlap holds. Example:
     * elevation 4 with no extent gives 4 horizontal and 6 vertical; with an extent of 4.69 it
     * gives ceil(8.69) = 9 and ceil(10.69) = 11. Without compat padding all insets are 0.
     */
    public final InsetCompatDrawable wrapWithInset(Drawable drawable) {
        int horizontal;
        int vertical;
        if (this.cardView.getUseCompatPadding()) {
            vertical = (int) Math.ceil(this.cardView.getMaxCardElevation() * 1.5f
                    + (this.isPreventingCornerOverlap() ? this.getMaxCornerExtent() : 0.0f));
            horizontal = (int) Math.ceil(this.cardView.getMaxCardElevation()
                    + (this.isPreventingCornerOverlap() ? this.getMaxCornerExtent() : 0.0f));
        } else {
            horizontal = 0;
            vertical = 0;
        }
        return new InsetCompatDrawable(drawable, horizontal, vertical, horizontal, vertical);
    }

    /**
     * Places the checked-icon layer in a corner of a width by height card by insetting layer 2.
     * Does nothing until getLayerDrawable has built the stack.
     */
    public final void updateLayerInsets(int width, int height) {
        if (this.layerDrawable != null) {
            int verticalInset;
            int horizontalInset;
            if (this.cardView.getUseCompatPadding()) {
                // Same formulas as wrapWithInset but doubled, since this is the total taken from
                // both sides of the card.
                verticalInset = (int) Math.ceil((this.cardView.getMaxCardElevation() * 1.5f
                        + (this.isPreventingCornerOverlap() ? this.getMaxCornerExtent() : 0.0f)) * 2.0f);
                horizontalInset = (int) Math.ceil((this.cardView.getMaxCardElevation()
                        + (this.isPreventingCornerOverlap() ? this.getMaxCornerExtent() : 0.0f)) * 2.0f);
            } else {
                verticalInset = 0;
                horizontalInset = 0;
            }
            int gravity = this.gravity;
            // 0x800005 is the END gravity, 0x50 the BOTTOM gravity
            int startInset;
            // 8388613 is 0x800005, so this tests for END. Example with width 200, margin 8, icon
            // 24, horizontal inset 8: END gives start 160 and end 8, pinning the icon 8 from the
            // end edge; otherwise start is 8 and end 160.
            if ((gravity & 0x800005) == 8388613) {
                startInset = width - this.checkedIconMargin - this.checkedIconSize - horizontalInset;
            } else {
                startInset = this.checkedIconMargin;
            }
            // With BOTTOM the bottom inset is the margin and the top takes the rest; otherwise the
            // icon sits at the top.
            int bottomInset = (gravity & 0x50) == 80
                    ? this.checkedIconMargin
                    : height - this.checkedIconMargin - this.checkedIconSize - verticalInset;
            int endInset;
            if ((gravity & 0x800005) == 8388613) {
                endInset = this.checkedIconMargin;
            } else {
                endInset = width - this.checkedIconMargin - this.checkedIconSize - horizontalInset;
            }
            int topInset = (gravity & 0x50) == 80
                    ? height - this.checkedIconMargin - this.checkedIconSize - verticalInset
                    : this.checkedIconMargin;
            MaterialCardView cardView = this.cardView;
            WeakHashMap<View, ViewState> tagMap = ViewUtils.tagMap;
            int left;
            int right;
            // Layout direction 1 is right-to-left, where start and end swap to right and left.
            if (((ViewUtils.LayoutDirectionResolver) null).getLayoutDirection(cardView) == 1) {
                left = endInset;
                right = startInset;
            } else {
                left = startInset;
                right = endInset;
            }
            this.layerDrawable.setLayerInset(2, left, topInset, right, bottomInset);
        }
    }

    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            // Mutated so the tint and alpha below change only this card's copy. Alpha 255 shows
            // the icon when checked and 0 hides it without removing the layer.
            this.checkedIcon = drawable.mutate();
            TintUtils.Api21.setTintList(this.checkedIcon, this.checkedIconTint);
            boolean checked = this.cardView.isChecked();
            Drawable icon = this.checkedIcon;
            if (icon != null) {
                icon.setAlpha(checked ? 255 : 0);
            }
        } else {
            this.checkedIcon = transparentDrawable;
        }
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null) {
            // Only swaps the layer when the stack already exists; otherwise getLayerDrawable picks
            // up checkedIcon when it is built.
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    public final void setShapeAppearance(ShapeAppearanceModel model) {
        this.shapeAppearance = model;
        this.cardBackground.setShapeAppearanceModel(model);
        ShapeDrawable background = this.cardBackground;
        // Compat shadow is switched on for any shape that is not a plain round rect.
        background.useCompatShadow = !background.isRoundRect();
        ShapeDrawable shadow = this.shadowDrawable;
        if (shadow != null) {
            shadow.setShapeAppearanceModel(model);
        }
        ShapeDrawable ripple = this.rippleShapeDrawable;
        if (ripple != null) {
            ripple.setShapeAppearanceModel(model);
        }
    }

    public final void updateContentPadding() {
        // Corners that are not a round rect are clipped by overlap prevention even without compat
        // padding, so the extent applies in that case too.
        boolean clipsCorners = this.cardView.getPreventCornerOverlap() && !this.cardBackground.isRoundRect();
        float extent = clipsCorners || this.isPreventingCornerOverlap() ? this.getMaxCornerExtent() : 0.0f;
        float radiusOffset = this.cardView.getPreventCornerOverlap() && this.cardView.getUseCompatPadding()
                ? (float) ((1.0 - cos45) * (double) this.cardView.getCardViewRadius())
                : 0.0f;
        // Subtracts the cut a plain round corner of the card radius would make. Example: an offset
        // corner of radius 16 gives extent 4.69, radius 16 gives offset 4.69, so n = 0; the int
        // cast truncates toward zero.
        int n = (int) (extent - radiusOffset);
        MaterialCardView materialCardView = this.cardView;
        Rect rect = this.contentBounds;
        materialCardView.setAncestorContentPadding(rect.left + n, rect.top + n, rect.right + n, rect.bottom + n);
    }

    public final void updateBackground() {
        if (!this.backgroundOverridden) {
            this.cardView.setBackgroundInternal(this.wrapWithInset(this.cardBackground));
        }
        this.cardView.setForeground(this.wrapWithInset(this.foregroundDrawable));
    }
}
