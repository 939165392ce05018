/*
 * Sends a url, given as the flow input, to an external viewer and ends the flow with Done when
 * that viewer returns. The url passes through a view model scoped to this fragment. The observer
 * attached in onViewCreated reads it from there and launches the viewer, so launching waits for
 * the view whichever of input and view creation comes first.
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

internal class SupportWebViewFragment : FlowFragment<Any, FlowResult>() {

    /**
     * Always this fragment, so the view model lives in its own store.
     */
    private val owner by lazy(LazyThreadSafetyMode.NONE) {
        this
    }

    private val viewModel : WebViewViewModel by createViewModelLazy(
        WebViewViewModel::class,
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
     * Registered at construction, as required before the fragment is created. Whatever the viewer
     * returns, the flow always gets Done.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resolve(FlowResult.Done)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false; the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_support_webview, container, false)
    }

    override fun onInputAttached(input: Any) {
        // Input must be a String; any other type throws ClassCastException.
        val url = input as String
        viewModel.url.value = url
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle; an already stored url is delivered once the view starts.
        viewModel.url.observe(viewLifecycleOwner, HandleUrl())

    }

    // Opens the url that was passed in as input
    inner class HandleUrl : Observer<String?> {

        override fun onChanged(url: String?) {
            // A null value launches nothing and leaves the flow unresolved.
            if ( url != null ) {
                resultLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

            }
        }

    }

    companion object {
        const val RESULT_NONE = 0
    }

}
