// Stand-in for the Ixrerex SDK's document-corner model: eight values, x and y of four corners, each normalised to 0..1.
package ixrerex.docclass

import android.graphics.Bitmap
import com.ixrerex.core.cdn.CDNEncryptedEntry

class CornerDetectionClassifier(
    cdnEncryptedEntry: CDNEncryptedEntry,
    device: Device,
    numThreads: Int,
    modelInitTimeout: Long
) : Classifier(cdnEncryptedEntry, device, numThreads, 224, 224, modelInitTimeout) {
    private val output = Array(1) { FloatArray(8) }

    override val outputCount = 1

    init {
        setModelType(ModelType.DETECTION)
    }

    override fun runInference() {
        interpreter?.runForMultipleInputsOutputs(arrayOf(buffer), mapOf(0 to output))
    }

    fun classify(bitmap: Bitmap): List<Recognition> {
        init(bitmap)
        runInference()
        return output[0].mapIndexed { index, value -> Recognition(index.toString(), value) }
    }
}
