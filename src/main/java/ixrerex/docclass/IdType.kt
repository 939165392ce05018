/*
 * Wraps an ID-type confidence vector and resolves its top score against four fixed labels through
 * topPrediction and topLabel.
 */
package ixrerex.docclass

class IdType(idTypeConfidences: FloatArray) {
    var confidences = FloatArray(idTypeLabels.size) { 0.0F }

    init {
        // The zero-filled default is replaced by the passed array.
        confidences = idTypeConfidences
    }

    fun getLabel(): String {
        return topLabel(confidences, idTypeLabels)
    }

    fun getPrediction(): ClassificationItem? {
        return topPrediction(confidences, idTypeLabels)
    }

    companion object {
        val idTypeLabels = arrayOf("", "DL", "ID", "P")
    }
}
