package app.base

import com.elvivan.flowkit.android.FlowFragment

/**
 * A flow screen whose input and output are not narrowed.
 */
typealias BaseFragment = FlowFragment<Any?, Any>
