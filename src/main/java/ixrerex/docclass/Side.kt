/*
 * Wraps a side confidence vector and maps its top score to one of two labels through the shared
 * argmax helpers.
 */
package ixrerex.docclass

class Side(var sideConfidences: FloatArray) {
    var confidences: FloatArray = FloatArray(sideLabels.size) { 0.0F }

    init {
        // The zero-filled default is replaced by the passed array. getLabel and getPrediction read
        // sideConfidences, which is the same array.
        confidences = sideConfidences
    }

    fun getLabel(): String {
        return topLabel(sideConfidences, sideLabels)
    }

    fun getPrediction(): ClassificationItem? {
        return topPrediction(sideConfidences, sideLabels)
    }

    companion object {
        val sideLabels = arrayOf(
            "BACKSIDE",
            "FRONTSIDE"
        )
    }
}
