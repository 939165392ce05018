// Stand-in for the Ixrerex SDK's country output of the document classifier; its label list is not in the tree, so labels are the output indices.
package ixrerex.docclass

class Country(var confidences: FloatArray) {
    fun getLabel() = topLabel(confidences, labels(confidences.size))

    fun getPrediction() = topPrediction(confidences, labels(confidences.size))

    private fun labels(size: Int) = Array(size) { it.toString() }
}
