/*
 * Holds the url for SupportWebViewScreenFragment across configuration changes while it lives.
 */
package app.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class WebViewScreenViewModel : ViewModel() {

    val url = MutableLiveData<String>()

}
