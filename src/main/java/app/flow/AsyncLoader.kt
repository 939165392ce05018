/*
 * Parcelable source of two promised AccountContext loads, a primary and a secondary.
 */
package app.flow

import android.os.Parcelable
import com.elvivan.promisekt.Promise

interface AsyncLoader : Parcelable {
    fun fetchPrimary(): Promise<AccountContext>

    fun fetchSecondary(): Promise<AccountContext>

}
