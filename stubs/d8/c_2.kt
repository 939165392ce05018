// MPAndroidChart's Highlight under the obfuscated name the app's chart code uses.
package d8

typealias c_2 = com.github.mikephil.charting.highlight.Highlight
