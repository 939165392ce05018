package routing

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import results.ResultBundles

/** Hands a fragment's result, given as pairs, back to whoever opened it. */
object Navigator {
    @JvmStatic
    fun setResult(fragment: Fragment, result: Map<String, Any?>) {
        ResultBundles.sendResult(fragment, bundleOf(*result.toList().toTypedArray()))
    }
}
