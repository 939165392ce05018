package motion

import kotlin.math.abs

/**
 * Fits y = c0 + c1 x + ... + cn x^n through the samples by least squares and reports how much of
 * the spread of y the fit explains (1 is a perfect fit). Throws IllegalArgumentException for a
 * degree below 1, samples of unequal or too small size, or samples that admit no unique fit.
 */
internal fun polyFitLeastSquares(x: List<Float>, y: List<Float>, degree: Int = 2): PolynomialFit {
    require(degree >= 1) { "The degree must be at least 1" }
    require(x.size == y.size) { "x and y must hold the same number of samples" }
    require(x.isNotEmpty()) { "At least one sample is needed" }
    val n = minOf(degree, x.size - 1) + 1
    // Normal equations: (A^T A) c = A^T y, with A[i][j] = x[i]^j.
    val matrix = Array(n) { DoubleArray(n + 1) }
    for (i in x.indices) {
        val powers = DoubleArray(2 * n) { 1.0 }
        for (p in 1 until 2 * n) powers[p] = powers[p - 1] * x[i]
        for (row in 0 until n) {
            for (column in 0 until n) matrix[row][column] += powers[row + column]
            matrix[row][n] += powers[row] * y[i]
        }
    }
    for (pivot in 0 until n) {
        val best = (pivot until n).maxByOrNull { abs(matrix[it][pivot]) }!!
        val swap = matrix[pivot]; matrix[pivot] = matrix[best]; matrix[best] = swap
        require(abs(matrix[pivot][pivot]) > 1e-12) { "The samples admit no unique fit" }
        for (row in 0 until n) {
            if (row == pivot) continue
            val factor = matrix[row][pivot] / matrix[pivot][pivot]
            for (column in pivot..n) matrix[row][column] -= factor * matrix[pivot][column]
        }
    }
    val coefficients = MutableList(degree + 1) { if (it < n) (matrix[it][n] / matrix[it][it]).toFloat() else 0f }
    val mean = y.average()
    var residual = 0.0
    var total = 0.0
    for (i in x.indices) {
        var fitted = 0.0
        var power = 1.0
        for (c in coefficients) { fitted += c * power; power *= x[i] }
        residual += (y[i] - fitted) * (y[i] - fitted)
        total += (y[i] - mean) * (y[i] - mean)
    }
    val confidence = if (total <= 1e-12) 1f else (1 - residual / total).toFloat()
    return PolynomialFit(coefficients, confidence)
}
