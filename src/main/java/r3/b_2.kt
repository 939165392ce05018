// androidx.interpolator's FastOutSlowInInterpolator under the obfuscated name the account screens use.
package r3

typealias b_2 = androidx.interpolator.view.animation.FastOutSlowInInterpolator
