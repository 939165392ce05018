package motion

/**
 * Polynomial fit result holding its coefficients, lowest degree first, and the confidence of the fit.
 */
internal data class PolynomialFit(val coefficients: MutableList<Float>, val confidence: Float)
