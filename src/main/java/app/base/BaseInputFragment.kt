package app.base

import com.elvivan.flowkit.android.FlowFragment

/**
 * A flow screen that always gets an input.
 */
typealias BaseInputFragment = FlowFragment<Any, Any>
