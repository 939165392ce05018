/*
 * Inflates the vehicle form layout into a frame and fills a swipeable carousel from an adapter
 * whose submit handler and step listener both receive this form. A tab strip is linked to the
 * carousel, and an outside listener can be set on the form. The companion helper records an
 * analytics event through the logger, which is created on first use, and then stops the user from
 * swiping between pages. The inflate block has to come before the view lookups, because Kotlin
 * runs property initializers and init blocks in the order they are written.
 */
package com.telvaria.live.view.account

import account.forms.AccountVehicleFormListener
import account.forms.AccountVehicleLoggerProvider
import account.forms.ForceVehicleEvent
import account.forms.VehicleFormStepListener
import account.forms.VehicleFormSubmitHandler
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.account.VehicleFormAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvivan.logging.Logger
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.app.mobile.prod.R

class AccountVehicleForm(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, DEFAULT_FLAGS) {

    private val logger: Logger by lazy(AccountVehicleLoggerProvider)

    init {
        // The view lookups below run only after this call has added the layout's children, so it
        // must stay above them or the non-null view properties would fail to initialize.
        inflate(context, R.layout.fragment_account_vehicle_form, this)
    }

    val vehicleCarousel: ViewPager2 = findViewById(R.id.vehicleCarousel)
    val vehicleCarouselTabLayout: TabLayout = findViewById(R.id.vehicleCarouselTabLayout)
    val profileVehicleContainer: ViewGroup = findViewById(R.id.profileVehicleContainer)

    /**
     * Both helpers receive this form while it is still being constructed, so they can reach its
     * views and listener later.
     */
    private val carouselAdapter = VehicleFormAdapter(VehicleFormSubmitHandler(this), VehicleFormStepListener(this))

    internal var accountFormListener: AccountVehicleFormListener? = null

    init {
        vehicleCarousel.adapter = carouselAdapter
        // The empty configuration lambda leaves each tab without text or icon. attach() creates
        // one tab per adapter item and keeps the selected tab matched to the current page.
        TabLayoutMediator(vehicleCarouselTabLayout, vehicleCarousel) { _, _ -> }.attach()
        // Moves the tab indicator to the current page with no offset. That page is 0 when the form
        // is first built.
        vehicleCarouselTabLayout.setScrollPosition(vehicleCarousel.currentItem, 0f, true)
    }

    fun setAccountFormListener(afListener: AccountVehicleFormListener) {
        accountFormListener = afListener
    }

    companion object {
        private const val DEFAULT_FLAGS = 0

        /** Logs the analytics event and stops the user from swiping the vehicle carousel. */
        @JvmStatic
        fun logAndLockCarousel(form: AccountVehicleForm) {
            form.logger.recordEvent(ForceVehicleEvent)
            // This blocks only swipe gestures. The adapter's content can still be paged from code.
            form.vehicleCarousel.isUserInputEnabled = false
        }
    }
}
