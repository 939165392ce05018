// Stand-in for the Freshchat SDK's base of service responses (obfuscated ag_2): carries the call's status through a parcel.
package com.freshchat.consumer.sdk.service.e;

import android.os.Parcel;
import android.os.Parcelable;

import com.freshchat.consumer.sdk.service.Status;

public abstract class ag_2 implements Parcelable {
    private Status status = Status.SUCCESS;

    public ag_2() {
    }

    public ag_2(Parcel in) {
        status = Status.values()[in.readInt()];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status.ordinal());
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
