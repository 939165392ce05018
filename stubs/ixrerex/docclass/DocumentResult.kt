// Stand-in for the Ixrerex SDK's result of the document classifier: country, id type and side.
package ixrerex.docclass

class DocumentResult(
    countryConfidences: FloatArray = FloatArray(176),
    idTypeConfidences: FloatArray = FloatArray(IdType.idTypeLabels.size),
    sideConfidences: FloatArray = FloatArray(Side.sideLabels.size)
) {
    val country = Country(countryConfidences)
    val idType = IdType(idTypeConfidences)
    val side = Side(sideConfidences)

    val countryConfidence get() = country.getPrediction()?.confidence ?: 0f
    val idTypeConfidence get() = idType.getPrediction()?.confidence ?: 0f
    val sideConfidence get() = side.getPrediction()?.confidence ?: 0f

    fun country() = Output(country.getLabel(), country.getPrediction())

    fun idType() = Output(idType.getLabel(), idType.getPrediction())

    fun side() = Output(side.getLabel(), side.getPrediction())

    class Output(private val label: String, private val prediction: ClassificationItem?) {
        fun label() = label

        fun topPrediction() = prediction
    }
}
