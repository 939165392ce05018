/*
 * Builds a SessionViewModel from a SavedStateHandle plus the token, data center, theme id and
 * application given when the factory was constructed.
 */
package ixrerex.ui

import android.app.Application
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrerex.sdk.enums.IxrerexDataCenter

class SessionViewModelFactory(
    private val owner: SavedStateRegistryOwner,
    private var token: String,
    private var datacenter: IxrerexDataCenter,
    private var customThemeId: Int,
    private val application: Application
) : AbstractSavedStateViewModelFactory(owner, null) {
    /**
     * Every request returns a SessionViewModel cast to T, whatever modelClass asks for. Because
     * the superclass gets null default arguments, the state handle is filled only from saved
     * state.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        state: SavedStateHandle
    ): T = SessionViewModel(state, application, token, datacenter, customThemeId) as T
}
