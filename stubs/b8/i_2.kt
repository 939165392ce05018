// MPAndroidChart's Entry under the obfuscated name the app's chart code uses.
package b8

typealias i_2 = com.github.mikephil.charting.data.Entry
