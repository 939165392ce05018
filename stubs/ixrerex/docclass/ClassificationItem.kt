// Stand-in for the Ixrerex SDK's top label of a classification with its confidence.
package ixrerex.docclass

data class ClassificationItem(val label: String, val confidence: Float) {
    fun name() = label
}
