/*
 * Runs an image model with three outputs, which score document side, country and ID type, and
 * wraps the scores in a DocumentResult. classify calls the inherited init with the bitmap, times
 * runInference and returns the stored result. runInference hands the interpreter one shared
 * outputs map, and the interpreter fills it in place, so each call refills the same arrays.
 * getResult only reads the field that runInference last wrote.
 */
package ixrerex.docclass

import android.graphics.Bitmap
import android.os.SystemClock
import com.ixrerex.commons.log.Log
import com.ixrerex.core.cdn.CDNEncryptedEntry
import formatting.floatToCleanPunctuatedStringWithPrecision

class DocumentClassifier(
    cdnEncryptedEntry: CDNEncryptedEntry,
    device: Classifier.Device,
    numThreads: Int,
    inputImageSizeX: Int = 224,
    inputImageSizeY: Int = 224,
    modelInitTimeout: Long
) : Classifier(cdnEncryptedEntry, device, numThreads, inputImageSizeX, inputImageSizeY, modelInitTimeout) {

    companion object {
        const val TAG = "k"
    }

    /**
     * Keys are the output indices passed to runForMultipleInputsOutputs. The arrays are allocated
     * once and reused by every inference run.
     */
    private var outputs = mutableMapOf<Int, Any>().apply {
        // [Batch Size, Confidence](shape = [1, 2])
        put(0, Array(1) { FloatArray(2) })
        // [Batch Size, Confidence](shape = [1, 176])
        put(1, Array(1) { FloatArray(176) })
        // [Batch Size, Confidence](shape = [1, 4])
        put(2, Array(1) { FloatArray(4) })
    }

    /**
     * Holds the latest result and stays a default DocumentResult until the first inference.
     */
    private var result = DocumentResult()

    init {
        setModelType(Classifier.ModelType.CLASSIFICATION)
    }

    fun classify(bitmap: Bitmap): DocumentResult {
        // init(bitmap) runs first, and runInference then feeds the inherited buffer to the
        // interpreter.
        init(bitmap)

        val startTime = SystemClock.uptimeMillis()
        // Run Inference
        runInference()
        Log.v("Timecost to run model inference: " + (SystemClock.uptimeMillis() - startTime))
        return getResult()
    }

    override val outputCount = 4

    public override fun runInference() {
        // With a null interpreter nothing runs and the arrays keep their earlier contents, which
        // are zeros before any inference.
        interpreter?.runForMultipleInputsOutputs(arrayOf(buffer), outputs)

        // [Batch Size, Confidence](shape = [1, 176])
        val countryResult = (outputs[1] as Array<*>)[0] as FloatArray
        // [Batch Size, Confidence](shape = [1, 4])
        val idTypeResult = (outputs[2] as Array<*>)[0] as FloatArray
        // [Batch Size, Confidence](shape = [1, 2])
        val sideResult = (outputs[0] as Array<*>)[0] as FloatArray

        // The constructor takes country, ID type and side in that order, which maps to output
        // indices 1, 2 and 0.
        result = DocumentResult(countryResult, idTypeResult, sideResult)

        Log.d(TAG, "Country: ${result.country.getLabel()}; conf: ${floatToCleanPunctuatedStringWithPrecision(result.countryConfidence)}")
        Log.d(TAG, "IdType: ${result.idType.getLabel()}; conf: ${floatToCleanPunctuatedStringWithPrecision(result.idTypeConfidence)}")
        Log.d(TAG, "Side: ${result.side.getLabel()}; conf: ${floatToCleanPunctuatedStringWithPrecision(result.sideConfidence)}")
    }

    fun getResult(): DocumentResult {
        // Returns what the last runInference stored, without running the model.
        return result;
    }
}
