/*
 * A Parcelable source that produces the dashboard context as a Promise.
 */
package app.flow

import android.os.Parcelable
import com.elvivan.promisekt.Promise

public interface PromiseSource : Parcelable {
    public fun resolve(): Promise<DashboardContext>
}
