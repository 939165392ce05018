/*
 * Finds the highest confidence and pairs it with the label at the same index. topLabel reduces
 * that pair to its label, or the empty string when topPrediction yields null.
 */
package ixrerex.docclass

fun topPrediction(confidenceArray: FloatArray, stringArray: Array<String>): ClassificationItem? {
    var maxIndex = -1
    val max = when (confidenceArray.size) {
        0 -> null
        else -> {
            var max = confidenceArray[0]
            for (i in 1..confidenceArray.size - 1) {
                max = maxOf(max, confidenceArray[i])
            }

            max
        }
    }
    for (i in confidenceArray.indices) {
        // Ties resolve to the first index: for example, [0.2, 0.7, 0.7] gives maxIndex 1.
        if (confidenceArray[i] == max) {
            maxIndex = i
            break
        }
    }

    // Null when the two arrays differ in length or the confidences are empty, because max is then
    // null and maxIndex stays -1.
    return if (confidenceArray.size == stringArray.size && maxIndex >= 0) {
        ClassificationItem(
            stringArray[maxIndex],
            confidenceArray[maxIndex]
        )
    } else {
        null
    }
}

fun topLabel(confidenceArray: FloatArray, stringArray: Array<String>): String {
    return topPrediction(confidenceArray, stringArray)?.label ?: ""
}
