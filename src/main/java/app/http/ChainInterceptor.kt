/*
 * OkHttp interceptor that returns whatever the next link in the chain responds.
 */
package app.http

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

// Passes each request on unchanged.
class ChainInterceptor(context: Context) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // Throws ClassCastException for any other chain type.
    chain as RealInterceptorChain

    return chain.proceed(chain.request())
  }
}
