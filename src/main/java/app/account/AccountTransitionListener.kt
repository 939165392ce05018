/*
 * When a transition finishes, the expanded account scene switches from its stub views to the real
 * ones. The profile image, help link and photo upload are revealed, both stubs are hidden, and the
 * get-paid view is shown. Only the end callback does anything, and the other four callbacks are
 * no-ops.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import android.view.View
import androidx.transition.Transition
import app.delivery.offers.ToastHelper
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.account.GetPaidView
import utils.Extensions

internal class AccountTransitionListener(
    private val fragment: AccountFragment
) : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) = Unit
    override fun onTransitionCancel(transition: Transition) = Unit
    override fun onTransitionPause(transition: Transition) = Unit
    override fun onTransitionResume(transition: Transition) = Unit

    override fun onTransitionEnd(transition: Transition) {
        // Every lookup runs under this scene's root, and findViewById gives null for any id that
        // is not in that hierarchy.
        val scene = fragment.accountExpandedScene

        val sceneRoot = scene.sceneRoot

        val accountProfileImageView = sceneRoot.findViewById<View>(R.id.accountProfileImageView)

        ToastHelper.setShown(accountProfileImageView, true)

        val helpLinkTextView = sceneRoot.findViewById<View>(R.id.helpLinkTextView)

        ToastHelper.setShown(helpLinkTextView, true)

        val photoUploadImageView = sceneRoot.findViewById<View>(R.id.photoUploadImageView)

        // The photo-upload view and the two stubs go through setVisible, while the first two views
        // use setShown.
        ToastHelper.setVisible(photoUploadImageView, true)

        val stubAccountProfileImageView = sceneRoot.findViewById<View>(R.id.stubAccountProfileImageView)

        ToastHelper.setVisible(stubAccountProfileImageView, false)

        val stubHelpLinkTextView = sceneRoot.findViewById<View>(R.id.stubHelpLinkTextView)

        ToastHelper.setVisible(stubHelpLinkTextView, false)

        val getPaidView = sceneRoot.findViewById<GetPaidView>(R.id.getPaidView)

        Extensions.show(getPaidView, true)
    }
}
