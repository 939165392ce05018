/*
 * Carries an email, a password and an email-link flag, written to a parcel in the SafeParcel
 * layout that PasswordCredentialCreator reads.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import app.delivery.offers.ToastHelper;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class PasswordCredential implements SafeParcelable {
    public static final Parcelable.Creator<PasswordCredential> CREATOR = new PasswordCredentialCreator();
    public final String email;
    public final String password;
    public final boolean emailLink;

    /**
     * Email and password must both be non-empty; CredentialValidator.validate then receives the
     * password after both fields are set.
     */
    public PasswordCredential(String email, String password, boolean emailLink) {
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        this.email = email;
        this.password = password;
        CredentialValidator.validate(password);
        this.emailLink = emailLink;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 3 must match the cases in PasswordCredentialCreator.
        int headerStart = ToastHelper.beginHeader(20293, parcel);
        ToastHelper.writeString(parcel, 1, this.email);
        ToastHelper.writeString(parcel, 2, this.password);
        ToastHelper.writeBoolean(parcel, 3, this.emailLink);
        ToastHelper.finishHeader(headerStart, parcel);
    }

    /**
     * Builds an instance holding only the flag, with email and password left null.
     */
    public PasswordCredential(boolean t) {
        this.emailLink = t;
        this.password = null;
        this.email = null;
    }
}
