/*
 * Binder stub that receives callback transactions for the IPhenotypeCallbacks interface and
 * completes the pending task of the ResultCallback that this object must also be. Each transaction
 * code carries a Status and, for some codes, a payload: ConfigurationsResult for 4 and 10,
 * TokensResult for 6, TokenResult for 7, FlagResult for 9, OverridesResult for 13, and a long for
 * 11 and 16. The other handled codes complete with a null result. The parcel must be fully read
 * before the task is completed, and nothing is written to the reply parcel.
 */
package app.transport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.delivery.offers.ToastHelper;

public class PhenotypeCallbacksStub extends Binder implements IInterface {
    public PhenotypeCallbacksStub() {
        // Registers this object under the descriptor, which onTransact then requires in each
        // incoming parcel.
        attachInterface(this, "com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215 go to Binder's own handling first; if it does not claim them, the
        // switch below returns false.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Throws SecurityException when the parcel's interface token does not match this
            // descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // The casts here and below work only when the runtime object is both a
        // PhenotypeCallbacksBase and a ResultCallback.
        PhenotypeCallbacksBase callbacks = (PhenotypeCallbacksBase) this;
        switch (i) {
            case 1: {
                // A status-only callback: the task completes with this Status and a null result.
                Status status = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                // Ensures the parcel has nothing left unread before the task is completed.
                ParcelReader.checkFullyRead(parcel);
                ToastHelper.completeTask(status, null, ((ResultCallback) callbacks).taskSource);
                return true;
            }
            case 2: {
                Status status2 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                ParcelReader.checkFullyRead(parcel);
                ToastHelper.completeTask(status2, null, ((ResultCallback) callbacks).taskSource);
                return true;
            }
            case 3: {
                Status status3 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                ParcelReader.checkFullyRead(parcel);
                ToastHelper.completeTask(status3, null, ((ResultCallback) callbacks).taskSource);
                return true;
            }
            case 4: {
                Status status4 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                // The payload parcelable is read right after the Status, in that order.
                ConfigurationsResult configurations = (ConfigurationsResult) ParcelReader.readParcelable(parcel, ConfigurationsResult.CREATOR);
                ParcelReader.checkFullyRead(parcel);
                ToastHelper.completeTask(status4, configurations, ((ResultCallback) callbacks).taskSource);
                return true;
            }
            case 5: {
                Status status5 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                ParcelReader.checkFullyRead(parcel);
                ToastHelper.completeTask(status5, null, ((ResultCallback) callbacks).taskSource);
                return true;
            }
            case 6: {
                Status status6 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                TokensResult tokens = (TokensResult) ParcelReader.readParcelable(parcel, TokensResult.CREATOR);
                ParcelReader.checkFullyRead(parcel);
                ToastHelper.completeTask(status6, tokens, ((ResultCallback) callbacks).taskSource);
                return true;
            }
            case 7: {
                Status status7 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                TokenResult token = (TokenResult) ParcelReader.readParcelable(parcel, TokenResult.CREATOR);
                ParcelReader.checkFullyRead(parcel);
                ToastHelper.completeTask(status7, token, ((ResultCallback) callbacks).taskSource);
                return true;
            }
            case 8: {
                Status status8 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                ParcelReader.checkFullyRead(parcel);
                ToastHelper.completeTask(status8, null, ((ResultCallback) callbacks).taskSource);
                return true;
            }
            case 9: {
                Status status9 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                FlagResult flag = (FlagResult) ParcelReader.readParcelable(parcel, FlagResult.CREATOR);
                ParcelReader.checkFullyRead(parcel);
                ToastHelper.completeTask(status9, flag, ((ResultCallback) callbacks).taskSource);
                return true;
            }
            case 10: {
                Status status10 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                ConfigurationsResult configurations2 = (ConfigurationsResult) ParcelReader.readParcelable(parcel, ConfigurationsResult.CREATOR);
                ParcelReader.checkFullyRead(parcel);
                ToastHelper.completeTask(status10, configurations2, ((ResultCallback) callbacks).taskSource);
                return true;
            }
            case 11: {
                Status status11 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                // The long is read straight from the parcel and boxed as the task's result.
                long readLong = parcel.readLong();
                ParcelReader.checkFullyRead(parcel);
                ResultCallback callback = (ResultCallback) callbacks;
                ToastHelper.completeTask(status11, Long.valueOf(readLong), callback.taskSource);
                return true;
            }
            case 12: {
                Status status12 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                ParcelReader.checkFullyRead(parcel);
                ToastHelper.completeTask(status12, null, ((ResultCallback) callbacks).taskSource);
                return true;
            }
            case 13: {
                Status status13 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                OverridesResult overrides = (OverridesResult) ParcelReader.readParcelable(parcel, OverridesResult.CREATOR);
                ParcelReader.checkFullyRead(parcel);
                ToastHelper.completeTask(status13, overrides, ((ResultCallback) callbacks).taskSource);
                return true;
            }
            case 14: {
                Status status14 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                ParcelReader.checkFullyRead(parcel);
                ToastHelper.completeTask(status14, null, ((ResultCallback) callbacks).taskSource);
                return true;
            }
            case 15: {
                Status status15 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                ParcelReader.checkFullyRead(parcel);
                ToastHelper.completeTask(status15, null, ((ResultCallback) callbacks).taskSource);
                return true;
            }
            case 16: {
                Status status16 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                long readLong2 = parcel.readLong();
                ParcelReader.checkFullyRead(parcel);
                ResultCallback callback2 = (ResultCallback) callbacks;
                ToastHelper.completeTask(status16, Long.valueOf(readLong2), callback2.taskSource);
                return true;
            }
            default:
                // Unknown codes return false and leave the task untouched.
                return false;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
