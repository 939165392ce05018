package com.telvaria.live.startup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity

/**
 * Robolectric records the activities that an activity starts, but not those of
 * startActivityIfNeeded; here it starts them as startActivity does.
 */
@Implements(Activity::class)
class StartIfNeededShadowActivity : ShadowActivity() {
    @RealObject
    private lateinit var starter: Activity

    @Implementation
    protected fun startActivityIfNeeded(intent: Intent, requestCode: Int, options: Bundle?): Boolean {
        starter.startActivity(intent)
        return true
    }
}
