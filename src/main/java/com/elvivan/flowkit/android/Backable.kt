package com.elvivan.flowkit.android

/**
 * A screen that takes the activity's back press itself.
 */
interface Backable {
    fun onBackPressed()
}
