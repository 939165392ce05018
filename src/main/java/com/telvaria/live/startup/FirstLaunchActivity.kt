/*
 * Shows the first-launch screen and underlines alreadyDriverTextView. Taps on that text and on the
 * sign-up button go to FirstLaunchClickListener, which receives this activity.
 */
package com.telvaria.live.startup

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.elvivan.flowkit.android.FlowActivity
import com.telvaria.app.mobile.prod.R
import app.startup.listeners.FirstLaunchClickListener
import app.startup.listeners.ScreenResult
import app.util.paintUnderlineText

class FirstLaunchActivity : FlowActivity<ScreenResult>() {

    lateinit var alreadyDriverTextView: TextView
    lateinit var signUpButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_launch)

        alreadyDriverTextView = findViewById(R.id.alreadyDriverTextView)
        signUpButton = findViewById(R.id.signUpButton)

        alreadyDriverTextView.paintUnderlineText()

        // The second argument tells the listener which control was tapped: 0 for the text, 1 for
        // the sign-up button.
        alreadyDriverTextView.setOnClickListener(FirstLaunchClickListener(this, 0))
        signUpButton.setOnClickListener(FirstLaunchClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
