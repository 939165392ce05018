/*
 * Reads a MultiFactorInfoResponse back from its SafeParcel layout. Each field header is matched by
 * id to a reader, unknown ids are skipped, and the collected values go through the response's
 * checking constructor.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.authmodel.ProviderInfoEntry;
import app.authmodel.TokenInfo;
import app.authmodel.UserInfoEntry;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class MultiFactorInfoResponseCreator implements Parcelable.Creator<MultiFactorInfoResponse> {

    @Override
    public final MultiFactorInfoResponse createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts as null, so a field missing from the parcel reaches the constructor
        // as null.
        ArrayList userInfos = null;
        UserProfileInfo profileInfo = null;
        String sessionId = null;
        TokenInfo tokenInfo = null;
        MetadataInfo metadata = null;
        ArrayList providerInfos = null;

        while (parcel.dataPosition() < validate) {
            int readHeader = parcel.readInt();
            // The char cast takes the field id from the header's low 16 bits; if an id repeats,
            // the later value overwrites the earlier one.
            switch ((char) readHeader) {
                case 1:
                    userInfos = SafeParcelReader.createTypedList(parcel, readHeader, UserInfoEntry.CREATOR);
                    break;
                case 2:
                    profileInfo = SafeParcelReader.createParcelable(parcel, readHeader, UserProfileInfo.CREATOR);
                    break;
                case 3:
                    sessionId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    tokenInfo = SafeParcelReader.createParcelable(parcel, readHeader, TokenInfo.CREATOR);
                    break;
                case 5:
                    metadata = SafeParcelReader.createParcelable(parcel, readHeader, MetadataInfo.CREATOR);
                    break;
                case 6:
                    providerInfos = SafeParcelReader.createTypedList(parcel, readHeader, ProviderInfoEntry.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the end position returned by
        // validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        // A parcel without field 1, 2, 3 or 6, or with an empty session id, makes this constructor
        // fail instead of returning a partial object.
        return new MultiFactorInfoResponse(userInfos, profileInfo, sessionId, tokenInfo, metadata, providerInfos);
    }

    @Override
    public final MultiFactorInfoResponse[] newArray(int size) {
        return new MultiFactorInfoResponse[size];
    }
}
