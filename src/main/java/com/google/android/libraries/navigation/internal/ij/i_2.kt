/*
 * Implements c_2 by forwarding each overridden method to the networkState delegate held in d. It
 * adds i and j, which call b_2.a with the context's ContentResolver; both catch SecurityException,
 * report it through n.a, and return -1 or an empty list. Construction also builds an l_2 that is
 * not kept.
 */
package com.google.android.libraries.navigation.internal.ij

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.android.libraries.navigation.internal.aaf.h_2
import com.google.android.libraries.navigation.internal.kl.n
import com.google.android.libraries.navigation.internal.ox.b_2

class i_2(applicationContext: Context, networkState: c_2) :
    c_2 {

    @JvmField
    val c: Context = applicationContext
    private val d: c_2 = networkState

    init {
        l_2(applicationContext)
    }

    fun i(): Int {
        return try {
            b_2.a(
                c.getContentResolver(),
                "location:proks_config",
                -1
            )
        } catch (e: SecurityException) {
            n.a(e, "Missing READ_GSERVICES?")
            -1
        }
    }

    fun j(): List<String> {
        return try {
            val experimentMap = b_2.a(
                c.getContentResolver(),
                "user_location_reporting:experiment:"
            )

            // Each key has the prefix text removed, e.g. user_location_reporting:experiment:foo
            // becomes foo; replace removes every occurrence, not just a leading one.
            experimentMap.keys
                .map { it.replace("user_location_reporting:experiment:", "") }
        } catch (e: SecurityException) {
            n.a(e, "Missing READ_GSERVICES?")
            emptyList()
        }
    }

    override fun b(): ConnectivityState {
        return d.b()
    }

    override fun a(): LiveData<ConnectivityState> {
        return d.a()
    }

    override fun c() {
        d.c()
    }

    /**
     * Inside this method, d names the delegate property, so d.d() calls the delegate rather than
     * recursing.
     */
    override fun d(): Boolean = d.d()

    override fun e(): Boolean = d.e()

    override fun f(): Boolean = d.f()

    override fun g(): Boolean = d.g()

    override fun h(): Boolean = d.h()

    companion object {
        @JvmField
        val b: h_2 = h_2.a()
    }
}
