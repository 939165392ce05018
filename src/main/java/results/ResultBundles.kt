package results

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Hands a fragment's result to the fragment manager under the fragment's class name. */
object ResultBundles {
    @JvmStatic
    fun sendResult(fragment: Fragment, result: Bundle) {
        fragment.parentFragmentManager.setFragmentResult(fragment.javaClass.name, result)
    }
}
