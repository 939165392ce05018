/*
 * Runs a looping face-capture help animation on a MotionLayout whose child ImageViews are looked
 * up by id. configure binds the container and its images and must come before start, stop or pause
 * do anything; applyCustomizations then tints those images and sets the background from colors
 * read once at construction. start calls startSequence, which registers this object as the
 * transition listener. Each onTransitionCompleted callback then advances the AnimationStage field
 * and passes the ids of the current and next stage to the container, going back to START after
 * SUCCESS. stop resets the stage and running flag, and destroy stops the animation and drops every
 * view reference.
 */
package com.ixrerex.core.face

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.motion.widget.MotionLayout

import com.ixrerex.core.MobileContext
import com.ixrerex.core.R

import drawablehelpers.DrawableTintCompat
import resourcehelpers.ResourceCompat
import theming.ThemedContext
import viewhelpers.collectViews

import javax.security.auth.Destroyable

/**
 * Multiplies nothing; it is the alpha that dimViews assigns, so a fully opaque view (alpha 1.0)
 * drops to 0.5.
 */
private const val VIEW_STATE_DIM_FACTOR = 0.5f

/**
 * Keeps the view references, the current stage and the running and configured flags; these are the
 * state shared by the lifecycle methods and the listener callback.
 */
internal class FaceHelpAnimation internal constructor(var context: MobileContext) : MotionLayout.TransitionListener, Destroyable {
    private var animationContainer: MotionLayout? = null
    /**
     * Set only by configure; start, stop and pause return or do nothing until it is true.
     */
    private var configured = false
    private var destroyed = false
    /**
     * Maps each attribute id to its color; it is filled once, when the object is constructed, and
     * applyCustomizations falls back to black or white when a value is null.
     */
    private val customizations: Map<Int, Int?> = loadCustomizations(context)
    private var faceImage: ImageView? = null
    private var faceOvalMaskImage: ImageView? = null
    private var checkmarkImage: ImageView? = null
    private var checkmarkCircleImage: ImageView? = null
    private var crosshairTopLeftImage: ImageView? = null
    private var crosshairTopRightImage: ImageView? = null
    private var crosshairBottomLeftImage: ImageView? = null
    private var crosshairBottomRightImage: ImageView? = null
    private var progressLaneImage: ImageView? = null
    private var progressBarImage: ImageView? = null
    private var running = false
    /**
     * Names the stage being moved to, not the one just finished; stop and startSequence rely on
     * START meaning idle.
     */
    private var state: AnimationStage = AnimationStage.START
    private var withFlash = false

    /**
     * Passed to getCustomizations to read each requested attribute, giving white when the
     * attribute holds no color.
     */
    private object ColorReader : Function2<TypedArray, Int, Int> {
        override fun invoke(typedArray: TypedArray, attr: Int) = typedArray.getColor(attr, Color.WHITE)
    }

    private fun loadCustomizations(context: MobileContext) = context.getCustomizations(
        R.style.Ixrerex_Face_Animation_Customization,
        R.attr.ixrerex_face_animation_customization,
        intArrayOf(R.attr.ixrerex_face_animation_foreground, R.attr.ixrerex_face_animation_background),
        ColorReader
    )

    /**
     * Works only on views bound by configure; before that, each ?. call is skipped and only the
     * color lookups happen.
     */
    fun applyCustomizations(animationViewContext: Context) {
        val tintColor = customizations[R.attr.ixrerex_face_animation_foreground] ?: Color.BLACK
        // Background color of the motionLayout
        val backgroundColor = customizations[R.attr.ixrerex_face_animation_background] ?: Color.WHITE

        animationContainer?.setBackgroundColor(backgroundColor)

        // Update oval mask
        var customizationStyleId = R.style.Ixrerex_Face_Animation_Customization
        // A null theme makes the comparison below false, so the default style id is kept.
        val customizationTypeValue = TypedValue()
        // The host theme can point the customization attribute at its own style; otherwise the
        // default Ixrerex style is used.
        if (animationViewContext.theme?.resolveAttribute(R.attr.ixrerex_face_animation_customization, customizationTypeValue, true) == true) {
            customizationStyleId = customizationTypeValue.data
        }
        val themedContext = ThemedContext(
            animationViewContext,
            customizationStyleId
        )

        faceOvalMaskImage?.setImageDrawable(
            ResourceCompat.DrawableLoader.getDrawable(
                animationViewContext.resources,
                R.drawable.ic_face_oval_mask,
                themedContext.theme
            )
        )

        // Update crosshair
        // We set tint for one of the crosshairs and simply assign it for the
        // others, to have the technically same drawable for all.
        val crosshairTopLeftCustomizationDrawable = crosshairTopLeftImage?.drawable
        if (crosshairTopLeftCustomizationDrawable != null) {
            DrawableTintCompat.Tinting.setTint(crosshairTopLeftCustomizationDrawable, tintColor)
        }
        crosshairBottomLeftImage?.setImageDrawable(crosshairTopLeftImage?.drawable)
        crosshairBottomRightImage?.setImageDrawable(crosshairTopLeftImage?.drawable)
        crosshairTopRightImage?.setImageDrawable(crosshairTopLeftImage?.drawable)

        val faceCustomizationDrawable = faceImage?.drawable
        if (faceCustomizationDrawable != null) {
            DrawableTintCompat.Tinting.setTint(faceCustomizationDrawable, tintColor)
        }
        val checkMarkCustomizationDrawable = checkmarkImage?.drawable
        if (checkMarkCustomizationDrawable != null) {
            DrawableTintCompat.Tinting.setTint(checkMarkCustomizationDrawable, tintColor)
        }
        // These three are tinted in place on whatever drawable each view already holds; a view
        // without a drawable is skipped.
        checkmarkCircleImage?.drawable?.let { DrawableTintCompat.Tinting.setTint(it, tintColor) }
        progressLaneImage?.drawable?.let { DrawableTintCompat.Tinting.setTint(it, tintColor) }
        progressBarImage?.drawable?.let { DrawableTintCompat.Tinting.setTint(it, tintColor) }
    }

    /**
     * Shares the object lock with start, stop, pause and startSequence, so rebinding cannot
     * interleave with them.
     */
    @Synchronized
    fun configure(animationContainer: MotionLayout, withFlash: Boolean) {
        // Stopping first resets the running sequence on the old container before the fields are
        // pointed at the new one.
        if (running) {
            stop()
        }
        this.animationContainer = animationContainer
        faceImage = animationContainer.findViewById(R.id.iv_face)
        faceOvalMaskImage = animationContainer.findViewById(R.id.iv_face_oval_mask)
        crosshairBottomLeftImage = animationContainer.findViewById<ImageView>(R.id.iv_crosshair_bl)
        crosshairBottomRightImage = animationContainer.findViewById<ImageView>(R.id.iv_crosshair_br)
        crosshairTopLeftImage = animationContainer.findViewById<ImageView>(R.id.iv_crosshair_tl)
        crosshairTopRightImage = animationContainer.findViewById<ImageView>(R.id.iv_crosshair_tr)
        checkmarkImage = animationContainer.findViewById<ImageView>(R.id.iv_checkmark)
        checkmarkCircleImage =
            animationContainer.findViewById<ImageView>(R.id.iv_checkmark_circle)
        progressLaneImage = animationContainer.findViewById<ImageView>(R.id.iv_progress_lane)
        progressBarImage = animationContainer.findViewById<ImageView>(R.id.iv_progress_bar)

        this.withFlash = withFlash
        configured = true
    }

    /**
     * Calls stop before the references are cleared, because stop still needs animationContainer.
     */
    override fun destroy() {
        stop()
        destroyed = true
        animationContainer = null
        faceImage = null
        faceOvalMaskImage = null
        checkmarkImage = null
        checkmarkCircleImage = null
        crosshairTopLeftImage = null
        crosshairTopRightImage = null
        crosshairBottomLeftImage = null
        crosshairBottomRightImage = null
        progressLaneImage = null
        progressBarImage = null
    }

    override fun isDestroyed(): Boolean {
        return destroyed
    }

    /**
     * Ignores currentId and advances by the state field alone; once running is false, late
     * callbacks change nothing.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        if (running) {
            // With flash, the cycle has six stages, START, APPEAR, ALIGN, FOCUS, FLASH, SUCCESS,
            // and back to START.
            if (withFlash) {
                when (state) {
                    AnimationStage.START -> {
                        state = AnimationStage.APPEAR
                        animationContainer?.E(R.id.start, R.id.appear)
                    }
                    AnimationStage.APPEAR -> {
                        state = AnimationStage.ALIGN
                        animationContainer?.E(R.id.appear, R.id.align)
                    }
                    AnimationStage.ALIGN -> {
                        state = AnimationStage.FOCUS
                        animationContainer?.E(R.id.align, R.id.focus)
                    }
                    AnimationStage.FOCUS -> {
                        state = AnimationStage.FLASH
                        animationContainer?.E(R.id.focus, R.id.flash)
                    }
                    AnimationStage.FLASH -> {
                        state = AnimationStage.SUCCESS
                        animationContainer?.E(R.id.flash, R.id.success)
                    }
                    AnimationStage.SUCCESS -> {
                        state = AnimationStage.START
                        animationContainer?.E(R.id.success, R.id.start)
                    }
                }
            } else {
                // Without flash, FOCUS goes straight to SUCCESS, so FLASH is never entered; the
                // empty else branch only makes the when exhaustive.
                when (state) {
                    AnimationStage.START -> {
                        state = AnimationStage.APPEAR
                        animationContainer?.E(R.id.start, R.id.appear)
                    }
                    AnimationStage.APPEAR -> {
                        state = AnimationStage.ALIGN
                        animationContainer?.E(R.id.appear, R.id.align)
                    }
                    AnimationStage.ALIGN -> {
                        state = AnimationStage.FOCUS
                        animationContainer?.E(R.id.align, R.id.focus)
                    }
                    AnimationStage.FOCUS -> {
                        // For example, with withFlash false and state FOCUS, state becomes SUCCESS
                        // and E gets (focus, success).
                        state = AnimationStage.SUCCESS
                        animationContainer?.E(R.id.focus, R.id.success)
                    }
                    AnimationStage.SUCCESS -> {
                        state = AnimationStage.START
                        animationContainer?.E(R.id.success, R.id.start)
                    }
                    else -> {
                    }
                }
            }
            // Runs after every step, in both branches, while running stays true.
            animationContainer?.G()
        }
    }

    @Synchronized
    fun pause() {
        // Only lowers alpha; running stays true, so completed transitions keep advancing the
        // stages.
        if (configured && running) {
            dimViews(collectViews(animationContainer))
        }
    }

    @Synchronized
    fun start() {
        if (!configured) return
        // Repeated calls while running do nothing, so the sequence is not restarted.
        if (!running) {
            running = true
            startSequence()
        }
    }

    @Synchronized
    fun stop() {
        if (!configured) return

        // Resetting state to START is what lets a later start call pass the check in
        // startSequence.
        if (running) {
            state = AnimationStage.START
            animationContainer?.I(R.id.start, animationContainer?.O0?.b(R.id.start))
            animationContainer?.s(0f)
            running = false
        }
    }

    /**
     * Acts only when state is START; it sets running itself, so a direct call does not check
     * configured.
     */
    @Synchronized
    fun startSequence() {
        if (state == AnimationStage.START) {
            animationContainer?.setTransitionListener(this@FaceHelpAnimation)
            animationContainer?.E(R.id.start, R.id.appear)
            state = AnimationStage.APPEAR
            running = true
            // The posted block reads animationContainer when it runs, so if destroy clears the
            // field within the 50 ms, the call is skipped.
            Handler(Looper.getMainLooper()).postDelayed({
                animationContainer?.G()
            }, 50L)
        }
    }

    /**
     * Null entries fail the alpha check and are skipped. Views already below 1.0, such as ones
     * dimmed by an earlier pause, are left alone, so repeated pauses do not compound.
     */
    private fun dimViews(toDim: List<View?>) {
        toDim.forEach {
            if (it?.alpha == 1f) {
                it.alpha = VIEW_STATE_DIM_FACTOR
            }
        }
    }

    /**
     * Declaration order matches the flash cycle; FLASH is reached only when withFlash is true.
     */
    private enum class AnimationStage {
        START, APPEAR, ALIGN, FOCUS, FLASH, SUCCESS;
    }

    /**
     * Required by MotionLayout.TransitionListener; this and the next two callbacks are
     * intentionally empty, since only completion drives the stages.
     */
    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
    }
}
