/*
 * Writes a parcel field by field with the safe-parcel writer, reads it back through the result's
 * creator, and checks that each known id lands in its field.
 */
package app.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The safe-parcel reader of a numbered set of package records: the records, the deleted names, a newer field skipped. */
@RunWith(RobolectricTestRunner.class)
public class ResultCreatorTest {

  @Test
  public void recordsAndDeletedNamesAreReadBack() {
    Parcel parcel = Parcel.obtain();
    // The returned position is what finishObjectHeader needs to fill in the object's length, so
    // these two calls bracket all fields.
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 2, 7);
    SafeParcelWriter.writeTypedArray(parcel, 3,
        new ParcelRecord[] {new ParcelRecord("com.example", 42L, true, 1.5, "Main", null, 3, 35)}, 0, false);
    // Id 9 sits between the record array and the deleted names, so the reader must skip it by its
    // size and still find id 4 after it.
    SafeParcelWriter.writeString(parcel, 9, "newer field", false);
    SafeParcelWriter.writeStringArray(parcel, 4, new String[] {"old.flag"}, false);
    SafeParcelWriter.finishObjectHeader(parcel, header);
    // Writing left the position at the end, so it is rewound before the creator reads.
    parcel.setDataPosition(0);

    ParcelResult result = (ParcelResult) ParcelResult.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals(7, result.id);
    assertEquals(1, result.records.length);
    assertEquals("com.example", result.records[0].packageName);
    assertEquals(35, result.records[0].targetSdkVersion);
    assertArrayEquals(new String[] {"old.flag"}, result.deletedNames);
  }
}
