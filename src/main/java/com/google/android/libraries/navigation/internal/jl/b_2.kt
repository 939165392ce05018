/*
 * Collects c_2 handles under its own lock. a() calls a() on each handle, clears the list, and
 * makes later a(handle) calls run the handle at once.
 */
package com.google.android.libraries.navigation.internal.jl

class b_2 : c_2 {
    private val a: MutableList<c_2> = ArrayList<c_2>()
    private var b = false

    fun a(handle: c_2) {
        synchronized(this) {
            if (!b) {
                a.add(handle)
            } else {
                handle.a()
            }
        }
    }

    override fun toString(): String {
        return "numHandles=" + a.size + "\n" +
                "alreadyCanceller=" + b + "\n"
    }

    override fun a(): Boolean {
        synchronized(this) {
            var result = false
            b = true
            for (handle in a) {
                // The handle call comes first so every handle runs even after one returns true; if
                // the operands were reversed, || would skip the rest.
                result = handle.a() || result
            }
            a.clear()
            return result
        }
    }
}
