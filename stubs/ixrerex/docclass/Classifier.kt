// Stand-in for the Ixrerex SDK's on-device model runner: loads the model from its encrypted cache entry and prepares the input; the models stay encoded and no model runtime is in the build, so loading fails.
package ixrerex.docclass

import android.graphics.Bitmap
import com.ixrerex.core.cdn.CDNEncryptedEntry
import java.io.Closeable
import java.nio.ByteBuffer
import java.nio.ByteOrder

abstract class Classifier(
    protected val cdnEncryptedEntry: CDNEncryptedEntry,
    protected val device: Device,
    protected val numThreads: Int,
    protected val inputImageSizeX: Int,
    protected val inputImageSizeY: Int,
    protected val modelInitTimeout: Long
) {
    enum class Device { CPU, GPU, NNAPI }

    enum class ModelType { CLASSIFICATION, DETECTION }

    /** Runs a loaded model: the inputs in order, each output into the array under its index. */
    interface ModelRunner : Closeable {
        fun runForMultipleInputsOutputs(inputs: Array<Any>, outputs: Map<Int, Any>)
    }

    class Recognition(val id: String, private val value: Float) {
        fun value() = value
    }

    protected var interpreter: ModelRunner? = null
    protected val buffer: ByteBuffer =
        ByteBuffer.allocateDirect(inputImageSizeX * inputImageSizeY * 3 * 4).order(ByteOrder.nativeOrder())
    var modelType = ModelType.CLASSIFICATION
        private set
    @Volatile
    private var stopped = false

    abstract val outputCount: Int

    protected abstract fun runInference()

    init {
        val stream = cdnEncryptedEntry.getStream()
            ?: throw IllegalStateException("Model ${cdnEncryptedEntry.name} is not cached")
        stream.use { it.readBytes() }
        throw UnsupportedOperationException("No model runtime is in the build")
    }

    fun setModelType(type: ModelType) {
        modelType = type
    }

    fun isInitialized() = interpreter != null && !stopped

    /** Fills the input buffer with the bitmap scaled to the input size, as RGB floats in 0..1. */
    fun init(bitmap: Bitmap) {
        val scaled = Bitmap.createScaledBitmap(bitmap, inputImageSizeX, inputImageSizeY, true)
        val pixels = IntArray(inputImageSizeX * inputImageSizeY)
        scaled.getPixels(pixels, 0, inputImageSizeX, 0, 0, inputImageSizeX, inputImageSizeY)
        buffer.rewind()
        for (pixel in pixels) {
            buffer.putFloat((pixel shr 16 and 0xFF) / 255f)
            buffer.putFloat((pixel shr 8 and 0xFF) / 255f)
            buffer.putFloat((pixel and 0xFF) / 255f)
        }
        buffer.rewind()
    }

    fun stop() {
        stopped = true
    }

    fun close() {
        interpreter?.close()
        interpreter = null
    }

    companion object {
        /** The classifier that the entry's model type names. */
        @JvmStatic
        fun create(entry: CDNEncryptedEntry, device: Device, numThreads: Int, modelInitTimeout: Long): Classifier =
            when (entry.type) {
                "docfinderModel" -> CornerDetectionClassifier(entry, device, numThreads, modelInitTimeout)
                "classifierOnDevice" -> DocumentClassifier(entry, device, numThreads, modelInitTimeout = modelInitTimeout)
                else -> throw IllegalArgumentException("Unknown model type ${entry.type}")
            }
    }
}
