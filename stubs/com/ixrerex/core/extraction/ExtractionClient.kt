// Stand-in for the Ixrerex SDK's base of an extraction client: takes camera frames, samples the frame rate and hands updates, results, errors and fallbacks to its listener.
package com.ixrerex.core.extraction

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.core.error.Error
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.performance.FrameRateObserver
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.jvision.jvcorejava.swig.ImageSource
import com.ixrerex.sdk.enums.IxrerexFallbackReason
import ixrerex.docclass.FramePerformance
import java.util.concurrent.atomic.AtomicBoolean

abstract class ExtractionClient(val context: Context) : FrameRateObserver {
    interface Listener {
        fun onUpdate(update: ExtractionUpdateInterface)
        fun onFrameDone(shotTaken: Boolean)
        fun onResult(result: Any?)
        fun onError(error: Error)
        fun onFallback(reason: IxrerexFallbackReason)
    }

    var listener: Listener? = null
    var shouldInitAsync = false
    var centerCropExtractionArea = false
    var dataManager: DataManager? = null
        private set
    var previewProperties: PreviewProperties? = null
    var extractionArea = Rect()
    var extractionFrameData: Any? = null
    val dataExtractionActive = AtomicBoolean(false)
    val mainThreadHandler = Handler(Looper.getMainLooper())

    private var samplingTimeNs = 0L
    private var frameRateObserver: FrameRateObserver? = null
    private var observerThread = FrameRateObserver.THREAD.WORKER
    private val frameTimes = mutableListOf<Long>()

    open fun configure(dataManager: DataManager, configurationModel: StaticModel) {
        this.dataManager = dataManager
    }

    open fun init() {
        dataExtractionActive.set(true)
    }

    open fun cancel() {
        dataExtractionActive.set(false)
        frameRateObserver = null
        synchronized(frameTimes) { frameTimes.clear() }
    }

    open fun destroy() {
        cancel()
        listener = null
    }

    abstract fun process(imageSource: ImageSource, previewProperties: PreviewProperties, metaData: Frame.MetaData, extractionArea: Rect)

    open fun shouldFeed() = true

    open fun getFramePerformance() = FramePerformance()

    override fun onFramesSampled(frameTimingsInNs: List<Long>) {}

    /** Hands one camera frame on to [process] and counts it for the frame-rate sampling. */
    fun feed(imageSource: ImageSource, metaData: Frame.MetaData) {
        val properties = previewProperties ?: return
        if (!dataExtractionActive.get() || !shouldFeed()) return
        recordFrameTime(System.nanoTime())
        process(imageSource, properties, metaData, extractionArea)
    }

    fun startFrameRateObservation(samplingTimeNs: Long, observer: FrameRateObserver, thread: FrameRateObserver.THREAD) {
        this.samplingTimeNs = samplingTimeNs
        frameRateObserver = observer
        observerThread = thread
        synchronized(frameTimes) { frameTimes.clear() }
    }

    private fun recordFrameTime(timeNs: Long) {
        val observer = frameRateObserver ?: return
        val sample = synchronized(frameTimes) {
            frameTimes.add(timeNs)
            if (timeNs - frameTimes.first() < samplingTimeNs) return
            frameTimes.toList().also { frameTimes.clear() }
        }
        if (observerThread == FrameRateObserver.THREAD.MAIN) mainThreadHandler.post { observer.onFramesSampled(sample) }
        else observer.onFramesSampled(sample)
    }

    fun publishUpdate(update: ExtractionUpdateInterface) {
        mainThreadHandler.post { listener?.onUpdate(update) }
    }

    fun publishResult(result: Any?) {
        mainThreadHandler.post { listener?.onResult(result) }
    }

    fun publishError(error: Error) {
        mainThreadHandler.post { listener?.onError(error) }
    }

    fun triggerFallback(reason: IxrerexFallbackReason) {
        dataExtractionActive.set(false)
        mainThreadHandler.post { listener?.onFallback(reason) }
    }

    /** The frame is processed; true when it was taken as the shot. */
    fun setResult(shotTaken: Boolean) {
        listener?.onFrameDone(shotTaken)
    }

    /** Releases frame images; the stand-in's images are garbage-collected bitmaps, so nothing is held. */
    fun cleanImages(vararg images: ImageSource?) {}
}
