/*
 * Holds a response's user entries, profile, session id, token, metadata and provider entries. The
 * values are checked on construction and written to a parcel in the SafeParcel layout that
 * MultiFactorInfoResponseCreator reads back.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.authmodel.TokenInfo;
import com.google.android.gms.common.internal.Preconditions;
import app.delivery.offers.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public final class MultiFactorInfoResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MultiFactorInfoResponse> CREATOR = new MultiFactorInfoResponseCreator();
    public final List userInfos;
    public final UserProfileInfo profileInfo;
    public final String sessionId;
    public final TokenInfo tokenInfo;
    public final MetadataInfo metadata;
    public final List providerInfos;

    /**
     * The two lists and profileInfo must be non-null and sessionId must be non-empty, or
     * Preconditions fails; tokenInfo and metadata may be null. The lists are stored by reference,
     * not copied.
     */
    public MultiFactorInfoResponse(ArrayList userInfos, UserProfileInfo profileInfo, String sessionId, TokenInfo tokenInfo, MetadataInfo metadata, ArrayList providerInfos) {
        Preconditions.checkNotNull(userInfos);
        this.userInfos = userInfos;
        Preconditions.checkNotNull(profileInfo);
        this.profileInfo = profileInfo;
        Preconditions.checkNotEmpty(sessionId);
        this.sessionId = sessionId;
        this.tokenInfo = tokenInfo;
        this.metadata = metadata;
        Preconditions.checkNotNull(providerInfos);
        this.providerInfos = providerInfos;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns a start position that finishHeader needs to close the object. Field
        // ids 1 to 6 must keep matching the cases in MultiFactorInfoResponseCreator.
        int headerStart = ToastHelper.beginHeader(20293, parcel);
        ToastHelper.writeTypedList(parcel, 1, this.userInfos);
        ToastHelper.writeParcelable(parcel, 2, this.profileInfo, flags);
        ToastHelper.writeString(parcel, 3, this.sessionId);
        ToastHelper.writeParcelable(parcel, 4, this.tokenInfo, flags);
        ToastHelper.writeParcelable(parcel, 5, this.metadata, flags);
        ToastHelper.writeTypedList(parcel, 6, this.providerInfos);
        ToastHelper.finishHeader(headerStart, parcel);
    }
}
