/*
 * Inflates a layout that holds a ComposeView and fills it with OnBoardingCardHost, which receives
 * the card itself. The lookup throws, naming the resource, when the content_view child is absent.
 * onClickListener starts as a no-op until a caller replaces it.
 */
package com.telvaria.live.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.telvaria.app.mobile.prod.R
import account.forms.OnBoardingCardHost

/**
 * Card view which hosts the onboarding compose content.
 */
class OnBoardingCard(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
  var onClickListener: () -> Unit = {}

  init {
    LayoutInflater.from(context).inflate(R.layout.view_on_boarding, this)

    val contentView = ViewBindings.findChildViewById<ComposeView>(this, R.id.content_view)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.content_view)
      )
    contentView.run {
      // Keeps the Compose library's default strategy for when the composition is disposed.
      setViewCompositionStrategy(
        ViewCompositionStrategy.Default
      )
      setContent {
        // Calls the host directly with the current composer and 0 as its second argument, handing
        // it this card.
        OnBoardingCardHost(this@OnBoardingCard).invoke(currentComposer, 0)
      }
    }
  }
}
