/*
 * Adds an AppToken header from the environment and a UserToken header from the stored login to
 * every request, sending an empty UserToken when nobody is logged in.
 */
package app.driver

import com.telvaria.live.app.AppProxy
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(val proxy: AppProxy) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        with(chain.request().newBuilder()) {
            addHeader("AppToken", proxy.environment.appToken)
            addHeader(
                "UserToken",
                proxy.accountManager.credentials?.authResponse?.userToken ?: ""
            )
            return chain.proceed(build())
        }
    }
}
