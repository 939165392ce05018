/*
 * Reads a PasswordCredential from its SafeParcel layout, taking the email, password and flag by
 * field id and skipping unknown ids.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PasswordCredentialCreator implements Parcelable.Creator<PasswordCredential> {

    @Override
    public final PasswordCredential createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        String email = null;
        boolean emailLink = false;
        String password = null;
        // Reads headers until the end position from validateObjectHeader. If an id repeats, the
        // last value is kept, and a missing flag stays false.
        while (parcel.dataPosition() < validate) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case 1:
                    email = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    password = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    emailLink = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validate);
        // Always uses the three-argument constructor, so a parcel lacking the email or password
        // fails its non-empty checks rather than producing the flag-only form.
        return new PasswordCredential(email, password, emailLink);
    }

    @Override
    public final PasswordCredential[] newArray(int size) {
        return new PasswordCredential[size];
    }
}
