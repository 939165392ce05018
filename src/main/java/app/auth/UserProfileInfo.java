/*
 * Mutable profile holder with a provider id, a federated id, two entry lists and metadata. It is
 * written to a parcel in the layout that UserProfileInfoCreator reads.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.delivery.offers.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public final class UserProfileInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserProfileInfo> CREATOR = new UserProfileInfoCreator();
    public String providerId;
    public String federatedId;
    public List emails;
    public List phones;
    public MetadataInfo address;

    /**
     * Leaves every field null; unlike MultiFactorInfoResponse, nothing here is checked.
     */
    public UserProfileInfo() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 5 must match UserProfileInfoCreator, which reads id 3 as UserInfoEntry
        // items and id 4 as ProviderInfoEntry items.
        int headerStart = ToastHelper.beginHeader(20293, parcel);
        ToastHelper.writeString(parcel, 1, this.providerId);
        ToastHelper.writeString(parcel, 2, this.federatedId);
        ToastHelper.writeTypedList(parcel, 3, this.emails);
        ToastHelper.writeTypedList(parcel, 4, this.phones);
        ToastHelper.writeParcelable(parcel, 5, this.address, flags);
        ToastHelper.finishHeader(headerStart, parcel);
    }

    /**
     * Stores the given lists by reference.
     */
    public UserProfileInfo(String providerId, String federatedId, ArrayList emails, ArrayList phones, MetadataInfo address) {
        this.providerId = providerId;
        this.federatedId = federatedId;
        this.emails = emails;
        this.phones = phones;
        this.address = address;
    }
}
