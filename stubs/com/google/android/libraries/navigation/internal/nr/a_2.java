// Stand-in for the Navigation SDK's repackaged safe-parcel reader (not served): hands on to play-services-basement's SafeParcelReader.
package com.google.android.libraries.navigation.internal.nr;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class a_2 {
    private a_2() {
    }

    public static int a(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static <T extends Parcelable> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> b(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static <T> T[] c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static double b(Parcel parcel, int header) {
        return SafeParcelReader.readDouble(parcel, header);
    }

    public static float c(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    public static int d(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static byte a(Parcel parcel, int header) {
        return SafeParcelReader.readByte(parcel, header);
    }

    public static Integer i(Parcel parcel, int header) {
        return SafeParcelReader.readIntegerObject(parcel, header);
    }

    public static IBinder g(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static Float h(Parcel parcel, int header) {
        return SafeParcelReader.readFloatObject(parcel, header);
    }

    public static String j(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static void m(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void n(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static boolean o(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }
}
