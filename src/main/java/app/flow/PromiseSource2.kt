/*
 * A Parcelable source that produces the earnings report context as a Promise.
 */
package app.flow

import android.os.Parcelable
import com.elvivan.promisekt.Promise

public interface PromiseSource2 : Parcelable {
    public fun resolve(): Promise<EarningsReportContext>
}
