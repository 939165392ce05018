// MPAndroidChart's value selection listener under the obfuscated name the app's chart code uses: a(entry) selected, b() nothing selected.
package g8

import b8.i_2

interface d_2 {
    fun a(entry: i_2?)
    fun b()
}
