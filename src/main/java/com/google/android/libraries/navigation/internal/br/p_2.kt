/*
 * Declares a contract of two methods that each return a Boolean.
 */
package com.google.android.libraries.navigation.internal.br

interface p_2 {

    fun a(): Boolean

    fun b(): Boolean
}
