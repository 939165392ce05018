package ixrerex.docclass

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.os.SystemClock
import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.commons.camera.CameraUtils
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.log.LogUtils
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.core.cdn.CDNEncryptedEntry
import com.ixrerex.core.cdn.CDNFeatureModel
import com.ixrerex.core.enums.ErrorCase
import com.ixrerex.core.error.Error
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.models.ExtractionModeModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.core.performance.FrameRateObserver
import com.ixrerex.core.performance.FrameRateUtils
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.core.util.DeviceUtil
import com.ixrerex.jvision.jvcorejava.swig.ImageSource
import com.ixrerex.sdk.enums.IxrerexFallbackReason
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import ql.o_2

class DocFinderClient(context: Context) :
    ExtractionClient(context) {

    /**
     * Both flags are fields of ExtractionClient and are set here, at construction, so they are
     * already in place before configure or init runs.
     */
    init {
        shouldInitAsync = true
        centerCropExtractionArea = true
    }

    companion object {
        private const val TAG = "g"
        /**
         * The same device and a thread count of 4 are used for the corner detector and for the
         * on-device document classifier.
         */
        private val DEFAULT_DEVICE = Classifier.Device.CPU
    }

    private var previewWidth: Int = 0
    var previewHeight: Int = 0
    private var cornerDetector: CornerDetectionClassifier? = null
    private var documentClassifier: DocumentClassifier? = null
    private var executor: ExecutorService? = null

    private val lock = Any()
    private var isProcessing = AtomicBoolean(false)  // true once a shot was taken and is being dewarped
    private var processedImage: ImageSource? = null // center-cropped RGB image of the current frame
    private var cropRect = emptyRect()

    // time at which the corners became stable, -1 if they are not
    @Volatile
    private var detectionStartTime = -1L
    /**
     * Holds the last corners stored by setCorners, in surface coordinates; process compares each
     * new frame's corners with these to decide whether the document is being held still.
     */
    private var corners = AccountEarnings()
    /**
     * Emptied by cancel, and after the statistics are written in dewarpCorners when verbose
     * logging is on.
     */
    private var detections = mutableListOf<Long>() // detection time per frame in ms
    /**
     * Holds the idType label of the last on-device classification result.
     */
    private var lastIdType = ""

    /**
     * Set by configure; init reads it to build both classifiers, and sendClassificationMetrics
     * reads it to report the classifier file name.
     */
    private var docFinderModel: CDNFeatureModel? = null

    /**
     * Any exception, including a model that is not a ScanPartModel, is caught and published as
     * OCR_LOADING_FAILED; docFinderModel then stays null, and a later init goes to onModelMissing.
     */
    override fun configure(dataManager: DataManager, configurationModel: StaticModel) {
        try {
            super.configure(dataManager, configurationModel)

            if (configurationModel is ScanPartModel) {
                docFinderModel = dataManager.get(CDNFeatureModel::class.java)
            } else throw IllegalArgumentException("Configuration model should be an instance of ScanPartModel")
        } catch (e: Exception) {
            publishError(Error(ErrorCase.OCR_LOADING_FAILED))
        }
    }

    override fun init() {
        super.init()
        val t0 = SystemClock.uptimeMillis()
        previewWidth = previewProperties?.preview?.width ?: 0
        previewHeight = previewProperties?.preview?.height ?: 0

        detectionStartTime = -1L

        executor = Executors.newSingleThreadExecutor()
        // A fresh flag replaces the old one, so a shot left in progress by an earlier run does not
        // block the new one.
        isProcessing = AtomicBoolean(false)

        // With no model, init triggers the fallback and returns before any classifier, frame-rate
        // sampling or timing is set up.
        val model = docFinderModel ?: run {
            onModelMissing()
            return
        }
        val modelName = "docfinderModel"
        if (model.has(modelName)) {
            val device = DEFAULT_DEVICE
            val numThreads = 4

            // On failure initCornerDetector has already logged and triggered the fallback, so init
            // only stops here.
            if (!initCornerDetector(model, device, numThreads)) return

            // A failure here is not fatal: documentClassifier stays null and corner detection
            // still works.
            loadClassifierOnDevice(model, device, numThreads)

            startFrameRateSampling()
            // This time covers executor setup and the loading of both models. It does not include
            // the work done by super.init().
            val initTime = SystemClock.uptimeMillis() - t0
            initStatus = "Initialization: $initTime ms"
            val initMetaInfo = MetaInfo()
            initMetaInfo.put("initTime", initTime)
            Analytics.add(MobileEvents.performance("DocFinderClient", initMetaInfo))
            Log.v(TAG, initStatus)
        } else {
            onModelMissing()
        }
    }

    private fun onModelMissing() {
        Analytics.add(MobileEvents.misc("docFinderModelNotAvailable"))
        triggerFallback(IxrerexFallbackReason.LOW_PERFORMANCE)
    }

    /**
     * Samples from an earlier run are dropped under fpsLock first. The sampling time is converted
     * from milliseconds, so 2000 ms becomes 2,000,000,000 ns. The method throws if no
     * SettingsModel is stored, and init does not catch that.
     */
    private fun startFrameRateSampling() {
        synchronized(fpsLock) {
            fps.clear()
        }

        val configModel = dataManager?.get(SettingsModel::class.java) ?: throw UnsupportedOperationException("g must be configured before initialising!")
        val samplingTimeNs = TimeUnit.NANOSECONDS.convert(configModel.docFinderSamplingTimeInMs, TimeUnit.MILLISECONDS)
        frameRateThreshold = configModel.docFinderFrameRateThreshold
        violationLimit = configModel.docFinderViolationLimit
        startFrameRateObservation(samplingTimeNs, this, FrameRateObserver.THREAD.WORKER)
        Log.d(TAG, "Frame rate observation initialised with\n$frameRateThreshold FPS threshold\n$samplingTimeNs Ns sampling time\n$violationLimit violation limit")
    }

    /**
     * This runs under lock, so no corner callback can run halfway through the reset. shutdownNow
     * drops queued inference and dewarp tasks, and init builds a new executor.
     */
    override fun cancel() {
        synchronized(lock) {
            super.cancel()
            detections.clear()
            detectionStartTime = -1
            executor?.shutdownNow()
            cornerDetector?.stop()
            documentClassifier?.stop()
        }
    }

    /**
     * The classifiers are closed under lock, after the base class is torn down, so a frame
     * callback that also holds lock cannot run during the teardown.
     */
    override fun destroy() {
        synchronized(lock) {
            super.destroy()
            cornerDetector?.close()
            documentClassifier?.close()
        }
    }

    /**
     * Set by init to the measured initialisation time. It heads the statistics file written in
     * dewarpCorners.
     */
    var initStatus: String = ""

    /**
     * Process the current frame.
     */
    override fun process(imageSource: ImageSource, previewProperties: PreviewProperties, metaData: Frame.MetaData, extractionArea: Rect) {
        synchronized(lock) {
            val imageSourceCroppedRGB = imageSource
            val processStartTime = SystemClock.uptimeMillis()
            try {
                // The callback does not run inside this try block. detectCorners queues inference
                // on the worker, and the result is posted back to the main thread, where the
                // wrapper takes lock again. So the time stored in detections covers cropping,
                // queueing, inference and posting.
                detectCorners(imageSourceCroppedRGB, previewProperties, metaData, extractionArea) { corners ->
                    if (isProcessing.get()) {
                        cleanImages(imageSourceCroppedRGB, processedImage)
                        return@detectCorners
                    }

                    val passed = SystemClock.uptimeMillis() - processStartTime
                    detections.add(passed)

                    // map the normalized corners onto the extraction area, centered in the preview surface
                    val imageSourceCroppedCorners = recognitionToCorners(
                        corners,
                        extractionArea.width(),
                        extractionArea.height(),
                        abs(previewProperties.surface.width - extractionArea.width()) / 2,
                        abs(previewProperties.surface.height - extractionArea.height()) / 2
                    )
                    // screenCorners is in surface coordinates. For example, a normalized x of 0.5
                    // on an extraction area 900 px wide inside a 1080 px surface gives 0.5 × 900 +
                    // 90 = 540.
                    val screenCorners = imageSourceCroppedCorners
                    // No usable corners: the stored corners and the stability timer are reset, and
                    // the user is asked to center the ID.
                    if (!screenCorners.isEmpty()) {
                        // Tablets are always checked with the portrait limits, whatever the
                        // orientation reported in the frame metadata.
                        val validCorners = checkCornerPosition(screenCorners, metaData.isPortrait || DeviceRotationManager.isTabletDevice(context))
                        // checkCornerPosition has already published the hint for the user.
                        // setCorners only restarts the stability tracking from these corners.
                        if (!validCorners) {
                            setCorners(screenCorners)
                        } else {
                            // The corners count as stable when they moved less than 10% of their
                            // width since the stored set; at a width of 600 px the limit is 60 px.
                            // The timer starts on the first stable frame only, and the stored
                            // corners are not replaced while the document stays stable.
                            if (this@DocFinderClient.corners.distanceTo(screenCorners) < screenCorners.width() * 0.1f) {
                                if (detectionStartTime < 0) detectionStartTime = SystemClock.uptimeMillis()
                                publishUpdate(ExtractionUpdateInterface.build(DocFinderUpdateState.progress, screenCorners.points()))
                                publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.holdStill))
                            } else {
                                setCorners(screenCorners)
                            }
                        }
                    } else {
                        setCorners()
                        publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.centerId))
                    }

                    // A shot is taken once the corners have stayed stable for 1500 ms. For
                    // example, stable since 10,000 ms of uptime and a frame at 11,500 ms triggers
                    // it. The check is "> 0" because -1 means not stable.
                    if (detectionStartTime > 0 && SystemClock.uptimeMillis() - detectionStartTime >= 1500) {
                        // The flag is set before the dewarp is queued, so detectCorners and any
                        // callbacks still in flight skip their frames from now on.
                        isProcessing.set(true)
                        detectionStartTime = -1L
                        // The corners are rescaled without offset to cropRect, which the wrapper
                        // has restored for this frame, so they match the pixel space of
                        // processedImage used for dewarping.
                        val imageSourceCornersNoOffset = recognitionToCorners(corners, cropRect.width(), cropRect.height(), 0, 0)
                        Log.d(TAG, "imageSourceCroppedCorners: $imageSourceCornersNoOffset")
                        if (processedImage == null) {
                            cleanImages(imageSourceCroppedRGB, processedImage)
                            setResult(false)
                            return@detectCorners
                        }

                        // asynchronously dewarp and set the result
                        dewarpCorners(processedImage!!, imageSourceCornersNoOffset)

                        // processedImage is not freed on this path; dewarpAndPublish frees it on
                        // the worker once the dewarp is done.
                        setResult(true)
                        return@detectCorners
                    }

                    // On the normal path both this frame's source and its cropped copy are freed
                    // once the corners have been evaluated.
                    cleanImages(imageSourceCroppedRGB, processedImage)
                    Log.v(TAG, "Timecost Bitmap-Transformation, Inference, Validity: ${SystemClock.uptimeMillis() - processStartTime} ms")
                    setResult(false)
                }
            } catch (e: Exception) {
                // Only exceptions thrown while detectCorners crops and queues the frame land here.
                // Exceptions inside the later callback are not caught by this block.
                Log.e(TAG, e)
                cleanImages(imageSourceCroppedRGB, processedImage)
                setResult(false)
            }
        }
    }

    /**
     * Called with no argument, it clears the corners. Every call publishes noProgress with the new
     * points and stops the stability timer.
     */
    private fun setCorners(newCorners: AccountEarnings = AccountEarnings()) {
        publishUpdate(ExtractionUpdateInterface.build(DocFinderUpdateState.noProgress, newCorners.points()))
        detectionStartTime = -1
        corners = newCorners
    }

    /**
     * Returns false after logging, calling clean on the model entry, sending analytics and
     * triggering the fallback. A classifier of another type fails the cast, and that
     * ClassCastException is handled here too.
     */
    private fun initCornerDetector(cdnModel: CDNFeatureModel, device: Classifier.Device, numThreads: Int): Boolean {
        val encryptedModel = cdnModel.get("docfinderModel")
        return try {
            if (encryptedModel != null) {
                cornerDetector = createClassifier(encryptedModel, device, numThreads) as CornerDetectionClassifier
            } else {
                throw IllegalArgumentException("Could not find encrypted model for docfinderModel")
            }
            true
        } catch (e: Exception) {
            if (encryptedModel != null && encryptedModel.isAssetFile && DeviceUtil.isDebug(context)) {
                o_2.f1(encryptedModel.name)
            }
            Log.e(TAG, "Failed to create docfinderModel classifier.", e)
            cdnModel.clean("docfinderModel")
            Analytics.add(MobileEvents.misc("docFinderLoadingFailed"))
            triggerFallback(IxrerexFallbackReason.LOW_PERFORMANCE)
            false
        }
    }

    /**
     * The document classifier is loaded only when analytics is enabled. On failure
     * documentClassifier stays null and no fallback is triggered, so classifyBitmap then works
     * with an empty DocumentResult.
     */
    private fun loadClassifierOnDevice(cdnModel: CDNFeatureModel, device: Classifier.Device, numThreads: Int) {
        val settingsModel = dataManager?.get(SettingsModel::class.java) ?: throw UnsupportedOperationException("g must be configured before initialising!")
        if (settingsModel.isAnalyticsEnabled) {
            val encryptedModel = cdnModel.get("classifierOnDevice")
            try {
                if (encryptedModel != null) {
                    documentClassifier = createClassifier(encryptedModel, device, numThreads) as DocumentClassifier
                } else {
                    throw IllegalArgumentException("Could not find encrypted model classifierOnDevice")
                }
            } catch (e: Exception) {
                if (encryptedModel != null && encryptedModel.isAssetFile && DeviceUtil.isDebug(context)) {
                    o_2.f1(encryptedModel.name)
                }
                Log.e(TAG, "Failed to create classifierOnDevice classifier.", e)
                cdnModel.clean("classifierOnDevice")
                Analytics.add(MobileEvents.misc("classifierOnDeviceLoadingFailed"))
            }
        }
    }

    /**
     * The load timeout comes from SettingsModel and defaults to 5000 ms when no settings are
     * stored.
     */
    private fun createClassifier(file: CDNEncryptedEntry, device: Classifier.Device, numThreads: Int): Classifier {
        val startTime = SystemClock.uptimeMillis()
        Log.v(TAG, "Creating $file classifier (device=%s, numThreads=%d) $device, $numThreads")
        val timeout = dataManager?.get(SettingsModel::class.java)?.docFinderModelInitTimeoutInMs ?: 5000L
        val r = Classifier.create(file, device, numThreads, timeout)
        Log.v(TAG, "$file classifier creation time: ${SystemClock.uptimeMillis() - startTime}")
        return r
    }

    /**
     * Crops the frame and runs the corner detection on the worker thread; the callback is invoked on the main thread,
     * under the lock, with this frame's cropped image and crop rect.
     */
    private fun detectCorners(
        source: ImageSource,
        properties: PreviewProperties,
        metaData: Frame.MetaData,
        cropRect: Rect,
        callback: (List<Classifier.Recognition>) -> Unit
    ) {

        val imgSize = Size(-1, -1)
        // While extraction is inactive or a shot is being dewarped, the incoming frame is freed
        // and no callback ever runs.
        if (!dataExtractionActive.get() || isProcessing.get()) {
            cleanImages(source)
            return
        }

        // remembered for the dewarping of the final image
        processedImage = CameraUtils.centerCropImageSource(source, properties, metaData, cropRect, 1.0f, imgSize)
        // The crop rectangle is computed from the cropped image's own size, and corners are
        // rescaled against it for dewarping.
        this.cropRect = CameraUtils.determineCropRect(Rect(0, 0, processedImage?.Width() ?: 0, processedImage?.Height() ?: 0), 1.0f)

        Log.v(TAG, "cropped rgb; width: ${processedImage?.Width()} and height: ${processedImage?.Height()}")

        val croppedRGBImage = processedImage ?: run {
            cleanImages(source)
            return
        }

        // The corner detector gets a 224×224 bitmap. If the conversion fails, both images are
        // freed and the frame ends with no callback.
        val croppedBitmap = CameraUtils.rgb2bitmap(croppedRGBImage, 224, 224, 0) ?: run {
            cleanImages(source, croppedRGBImage)
            return
        }

        // A later frame may replace processedImage and cropRect before this frame's callback runs,
        // so the callback gets this frame's back, under the lock.
        val frameCropRect = this.cropRect
        // The single-thread executor runs inference one frame at a time, in the order the frames
        // were submitted.
        executor?.execute { classifyOnWorker(croppedBitmap) { synchronized(lock) { processedImage = croppedRGBImage; this.cropRect = frameCropRect; callback(it) } } }
    }

    /**
     * A missing detector or a failed inference gives an empty list, which recognitionToCorners
     * turns into empty corners, so process publishes centerId.
     */
    private fun classifyOnWorker(bitmap: Bitmap, callback: (List<Classifier.Recognition>) -> Unit) {
        val recognition = try {
            cornerDetector?.classify(bitmap) ?: emptyList()
        } catch (e: Exception) {
            Log.e(TAG, e)
            emptyList()
        }
        mainThreadHandler.post { callback(recognition) }
    }

    /**
     * Runs on the calling thread, which is the worker when called from dewarpAndPublish; only the
     * callback is posted to the main thread. If classification throws, the exception is logged and
     * the callback never runs.
     */
    private fun classifyBitmap(bitmap: Bitmap, callback: (DocumentResult) -> Unit) {
        try {
            val result = documentClassifier?.classify(bitmap) ?: DocumentResult()
            mainThreadHandler.post { callback(result) }
        } catch (expected: Exception) {
            Log.w(TAG, expected)
        }
    }

    /**
     * The dewarped image is stretched to 224×224 without filtering, so its aspect ratio is not
     * kept.
     */
    private fun classifyScaledBitmap(bitmap: Bitmap) {
        val scaled = Bitmap.createScaledBitmap(bitmap, 224, 224, false)
        classifyBitmap(scaled) {
            val builder = StringBuilder()
            builder.append("Country = " + it.country().label() + " \n")
            builder.append("IDType = " + it.idType().label() + "\n")
            builder.append("Side = " + it.side().label() + "\n")
            Log.i(TAG, "Final result: \n$builder")

            val metaInfoStr = "${it.country().label()} | ${it.idType().label()} | ${it.side().label()}"
            Log.i(TAG, metaInfoStr)
            this@DocFinderClient.lastIdType = it.idType().label()
            sendClassificationMetrics(it)
        }
    }

    private fun sendClassificationMetrics(result: DocumentResult) {
        val metaInfo = MetaInfo()
        // topPrediction may be null, in which case a null value is stored for that key.
        metaInfo.put("idType", result.idType().topPrediction()?.name())
        metaInfo.put("side", result.side().topPrediction()?.name())
        metaInfo.put("country", result.country().topPrediction()?.name())
        metaInfo.put("file", docFinderModel?.get("classifierOnDevice")?.name)
        Analytics.add(MobileEvents.misc("classifierOnDevice", metaInfo))
    }

    /**
     * Checks whether the detected corners are placed correctly inside the extraction area and held straight.
     * If not, an update with a hint for the user is published.
     *
     * @param corners to be checked
     * @return true if the corners are valid
     */
    private fun checkCornerPosition(corners: AccountEarnings, isPortrait: Boolean): Boolean {
        // A result of -1 means the document is too small and 1 means it is too large; any other
        // value passes on to the alignment checks. The factors 0.12 and 0.32 are the same ones
        // dewarpAndPublish uses for its margins.
        when (corners.checkPosition(isPortrait, extractionArea, 0.12f, 0.32f)) {
            -1 -> {
                publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.moveCloser))
                return false
            }
            1 -> {
                publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.tooClose))
                return false
            }
        }

        if (!corners.isAligned()) {
            publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.holdStraight))
            return false
        }
        // Failing the alignment check or the upright check gives the user the same holdStraight
        // hint.
        if (!corners.isUpright()) {
            publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.holdStraight))
            return false
        }
        return true
    }

    /**
     * Publishes the taken shot and dewarps the detected document asynchronously.
     *
     * @param source imageSource which was used to do the corner-detection (cropped + offset)
     * @param cornerPoints in the scale of the cropped image. Necessary for dewarping
     */
    private fun dewarpCorners(
        source: ImageSource,
        cornerPoints: AccountEarnings
    ) {
        // Timing statistics are written to a file only when verbose logging is enabled.
        if (Log.isLogEnabledForLevel(Log.LogLevel.VERBOSE)) {
            val stats = "Detections: ${detections.size}\nAvg: ${detections.average()}\nMax: ${detections.maxOrNull()} ; Min: ${detections.minOrNull()}"
            val timings = detections.joinToString(", ")
            LogUtils.logInfoInSubfolder("$initStatus\n$stats\n$timings", TAG, "${SystemClock.uptimeMillis()}_stats.txt")
            detections.clear()
        }
        publishUpdate(ExtractionUpdateInterface.build(DocFinderUpdateState.progress, emptyList<Any>()))
        publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.shotTaken, extractionFrameData))
        // The dewarp is queued on the same single worker, so it runs after any inference already
        // waiting there.
        executor?.execute { dewarpAndPublish(cornerPoints, source) }
    }

    /**
     * The margins are proportional to the document size. Corners 800×500 give an xoffset of 48 and
     * a yoffset of 80, for an output size of 896×660.
     */
    private fun dewarpAndPublish(
        cornerPoints: AccountEarnings,
        processedRGB: ImageSource
    ) {
        // set cropping-offset
        // also add a small offset (px) to not squash the text too much at the border
        val xoffset = 0.12f * cornerPoints.width() / 2.0f
        val yoffset = 0.32f * cornerPoints.height() / 2.0f
        val size = Size(
            (cornerPoints.width() + 2.0f * xoffset).toInt(),
            (cornerPoints.height() + 2.0f * yoffset).toInt()
        )

        val dewarped = CameraUtils.dewarp(
            processedRGB,
            cornerPoints.topLeft(),
            cornerPoints.topRight(),
            cornerPoints.bottomRight(),
            cornerPoints.bottomLeft(),
            xoffset,
            yoffset,
            size
        )
        // Classification runs first, but its result reaches the main thread by a post, so it may
        // arrive after saveImage and the final result are published.
        classifyScaledBitmap(dewarped)
        publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.saveImage, dewarped))

        publishResult(null)
        // The cropped image kept since detection is freed only after the dewarp has read it.
        cleanImages(processedRGB)
    }

    /**
     * The model output must be exactly 8 normalized values, read as x and y pairs for four points
     * in order. A wrong count, or any value outside 0..1, gives empty corners. For example, 0.25
     * on a width of 400 with offset 10 maps to 110.
     */
    private fun recognitionToCorners(
        recognitionResults: List<Classifier.Recognition>,
        absoluteWidth: Int,
        absoluteHeight: Int,
        offsetX: Int,
        offsetY: Int
    ): AccountEarnings {
        if (recognitionResults.size != 8 ||
            recognitionResults.any { it.value() !in 0.0f..1.0f }) {
            return AccountEarnings()
        }

        val cornerPoints = mutableListOf<PointF>()

        for (i in 0 until 4) {
            val x = recognitionResults[i * 2].value() * absoluteWidth + offsetX
            val y = recognitionResults[i * 2 + 1].value() * absoluteHeight + offsetY
            cornerPoints.add(i, PointF(x, y))
        }
        return AccountEarnings(cornerPoints[0], cornerPoints[1], cornerPoints[2], cornerPoints[3])
    }

    /**
     * Defaults only; startFrameRateSampling overwrites the threshold and the limit with values
     * from SettingsModel.
     */
    private var frameRateThreshold: Long = 4L
    private var violationLimit: Int = 3
    private var violationCount: Int = 0
    private val fps: MutableList<Long> = mutableListOf()
    private val fpsLock = Any()

    /**
     * When samples exist, the average, minimum and maximum are returned and the samples are
     * cleared, so each call covers the time since the last one. With no samples, an empty
     * FramePerformance is returned and nothing is cleared.
     */
    override fun getFramePerformance(): FramePerformance {
        return synchronized(fpsLock) {
            val averageFramerate = fps.average()
            val minFramerate = fps.minOrNull()
            val maxFramerate = fps.maxOrNull()
            if (minFramerate == null || maxFramerate == null) {
                FramePerformance()
            } else {
                fps.clear()
                FramePerformance(averageFramerate, minFramerate, maxFramerate)
            }
        }
    }

    /**
     * Each passing sample lowers the count, clamped to 0..violationLimit, and each failing one
     * raises it. With a limit of 3, fail, fail, pass, fail gives 1, 2, 1, 2. Reaching the limit
     * triggers the fallback and disables DocFinder.
     */
    override fun onFramesSampled(frameTimingsInNs: List<Long>) {
        // The factor 1,000,000,000 turns the nanosecond frame timings into frames per second.
        val fps = FrameRateUtils.getFrameRateFromSample(frameTimingsInNs, 1000000000L)
        synchronized(fpsLock) { this.fps.add(fps) }

        if (FrameRateUtils.checkThresholdForFrameRate(fps, frameRateThreshold)) {
            Log.d(TAG, "Frame Rate is $fps, threshold is $frameRateThreshold")
            violationCount = (--violationCount).coerceIn(0, violationLimit)
        } else {
            Log.w(TAG, "Threshold failure: Frame Rate is $fps, threshold is $frameRateThreshold")
            violationCount++
            if (violationCount >= violationLimit) {
                Log.w(TAG, "Threshold failures reached the amount of $violationCount, falling back to other extraction method")
                Analytics.add(MobileEvents.misc("docFinderFrameRateFallback"))
                triggerFallback(IxrerexFallbackReason.LOW_PERFORMANCE)
                disableDocFinder()
            }
        }
    }

    /**
     * A model with DocFinder disabled is stored in the DataManager, so it is in place for code
     * that reads ExtractionModeModel later in the session.
     */
    private fun disableDocFinder() {
        dataManager?.put(ExtractionModeModel::class.java, ExtractionModeModel().apply { setDocFinderEnabled(false) })
        Log.w(TAG, "Disabled DocFinder for the session due to fallback")
    }

    /**
     * Frames are fed only once the corner detector exists and reports itself initialized. The read
     * is done under lock so it cannot interleave with cancel or destroy.
     */
    override fun shouldFeed(): Boolean {
        synchronized(lock) {
            return cornerDetector?.isInitialized() ?: false
        }
    }
}
