// Stand-in for the Ixrerex SDK's country-choice screen: its search field opens while focused and closes when left empty.
package com.ixrerex.defaultui.view

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment

class CountrySelectionFragment : Fragment() {
    companion object {
        @JvmStatic
        fun t(searchView: SearchView, view: View?, hasFocus: Boolean) {
            if (hasFocus) {
                searchView.isIconified = false
            } else if (searchView.query.isNullOrEmpty()) {
                searchView.isIconified = true
            }
        }
    }
}
