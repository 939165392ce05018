/*
 * Opens a url, received as the flow input, in an external viewer and resolves the flow with
 * Dismissed when that viewer returns, whatever it reports. The input is stored in a view model
 * scoped to this fragment. The observer registered in onViewCreated launches the viewer, so the
 * url is only acted on once a view exists, in either order of input and view creation.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import com.elvivan.flowkit.android.FlowFragment
import com.telvaria.app.mobile.prod.R

internal class SupportWebViewScreenFragment : FlowFragment<Any, FlowDismissResult>() {

    /**
     * Evaluates to this fragment, scoping the view model to its own store.
     */
    private val owner by lazy(LazyThreadSafetyMode.NONE) {
        this
    }

    private val viewModel : WebViewScreenViewModel by createViewModelLazy(
        WebViewScreenViewModel::class,
        { owner.viewModelStore },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    /**
     * Must be registered before the fragment is created. The launched activity's result is ignored
     * and Dismissed is sent.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resolve(FlowDismissResult.Dismissed)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Same layout as SupportWebViewFragment; not attached here, since the fragment manager
        // adds it to the container.
        return inflater.inflate(R.layout.fragment_support_webview, container, false)
    }

    override fun onInputAttached(input: Any) {
        // A non-String input fails this cast with ClassCastException.
        val url = input as String
        viewModel.url.value = url
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.url.observe(viewLifecycleOwner, HandleUrl())

    }

    // Opens the url that was passed in as input
    inner class HandleUrl : Observer<String?> {

        override fun onChanged(url: String?) {
            if ( url != null ) {
                // Uri.parse does not validate; launch throws ActivityNotFoundException if no
                // activity handles the intent.
                resultLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

            }
        }

    }

    companion object {
        const val RESULT_NONE = 0
    }

}
