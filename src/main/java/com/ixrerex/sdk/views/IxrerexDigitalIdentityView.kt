/*
 * Hosts a WebView that shows the HTML page supplied by a digital-identity scan part and reports
 * back to that part when the page opens a new window. The constructors set up the WebView, and
 * attach must then bind the scan part and load its page. The inner chrome client is the path back
 * from the page: it calls the private notifier, which forwards to the attached part.
 */
package com.ixrerex.sdk.views

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.ixrerex.core.interfaces.DigitalIdScanPartInterface
import com.ixrerex.core.util.DeviceUtil
import com.ixrerex.sdk.scanpart.IxrerexScanPart

class IxrerexDigitalIdentityView : FrameLayout {

    private val webView: WebView
    private var digitalIdInterface: DigitalIdScanPartInterface? = null

    /**
     * Both constructors build the same WebView setup, so a change to one must be repeated in the
     * other.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        webView = WebView(context)
        // In the layout editor no settings or chrome client are applied and the WebView is never
        // added as a child.
        if (!isInEditMode) {
            WebView.setWebContentsDebuggingEnabled(DeviceUtil.isDebug(context))
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Lets the page open new windows, which routes those requests to onCreateWindow
                // below.
                setSupportMultipleWindows(true)
            }
            webView.webChromeClient = DigitalIdentityChromeClient(this)
            addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        webView = WebView(context)
        if (!isInEditMode) {
            WebView.setWebContentsDebuggingEnabled(DeviceUtil.isDebug(context))
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportMultipleWindows(true)
            }
            webView.webChromeClient = DigitalIdentityChromeClient(this)
            addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    private inner class DigitalIdentityChromeClient(val diView: IxrerexDigitalIdentityView) : WebChromeClient() {
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            (resultMsg.obj as WebView.WebViewTransport).webView = WebView(view.context)
            resultMsg.sendToTarget()
            diView.notifyThirdPartyVerificationStarted()
            return true
        }
    }

    /**
     * Notifies the attached scan part that the third party verification has started.
     */
    private fun notifyThirdPartyVerificationStarted()  {
        // Does nothing until attach has stored a scan part, so windows opened earlier are not
        // reported.
        digitalIdInterface?.thirdPartyVerificationStarted()
    }

    /**
     * Method needs to be called from outside to attach parts.
     */
    fun attach(scanPart: IxrerexScanPart) {
        // A wrong part fails before any state changes, leaving the previous interface and page in
        // place.
        if (scanPart.scanPart !is DigitalIdScanPartInterface) {
            throw IllegalArgumentException("Wrong scan part provided!")
        }

        digitalIdInterface = (scanPart.scanPart as DigitalIdScanPartInterface).also {
            // The scan part supplies both the base URL, against which relative links in its HTML
            // resolve, and the HTML itself; each successful attach replaces the stored part and
            // reloads.
            webView.loadDataWithBaseURL(it.baseUrl, it.html, "text/html", Charsets.UTF_8.name(), null)
        }
    }

    /**
     * Pairs with saveState, passing the same Bundle through to the WebView.
     */
    fun restoreState(inState: Bundle) {
        webView.restoreState(inState)
    }

    fun saveState(outState: Bundle) {
        webView.saveState(outState)
    }
}
