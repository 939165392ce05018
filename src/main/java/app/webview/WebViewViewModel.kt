/*
 * Holds the url that SupportWebViewFragment observes to launch its viewer.
 */
package app.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class WebViewViewModel : ViewModel() {

    val url = MutableLiveData<String>()

}
