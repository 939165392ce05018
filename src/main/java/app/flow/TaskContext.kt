/*
 * Holds stop, task and order ids as a Parcelable, written and read as three strings in that same
 * order.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class TaskContext(
    val stopId: String,
    val taskId: String,
    val orderId: String
) : Parcelable
{
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(stopId); out.writeString(taskId); out.writeString(orderId); }
    companion object { @JvmField val CREATOR: Parcelable.Creator<TaskContext> = TaskContextCreator() }
    class TaskContextCreator: Parcelable.Creator<TaskContext> {
        /**
         * Each read uses !!, so a parcel with a null or missing id throws NullPointerException
         * instead of building a context.
         */
        override fun createFromParcel(parcel: Parcel): TaskContext { return TaskContext(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!); }; override fun newArray(size: Int): Array<TaskContext?> { return arrayOfNulls(size); }
    }
}
