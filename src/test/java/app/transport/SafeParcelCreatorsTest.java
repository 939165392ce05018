/*
 * Round-trips records through a parcel and through hand-built safe-parcel headers, checking that
 * each creator reads fields by their id. The helper rewinds the parcel after writing so the
 * creator reads from the start, and each test recycles the parcel it obtained.
 */
package app.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The safe-parcel readers of the Phenotype records: fields by id, unknown fields skipped, a short object rejected. */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelCreatorsTest {

  private static Parcel written(ParcelRecord record) {
    Parcel parcel = Parcel.obtain();
    // writeToParcel leaves the position after the object, hence the rewind to 0 before returning.
    record.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    return parcel;
  }

  @Test
  public void recordIsReadBackFieldByField() {
    // Every field gets a distinct non-default value, so a field read into the wrong slot fails its
    // own assertion.
    Parcel parcel = written(new ParcelRecord("com.example", 42L, true, 1.5, "Main", new byte[] {7, 8}, 3, 35));
    ParcelRecord read = (ParcelRecord) ParcelRecord.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals("com.example", read.packageName);
    assertEquals(42L, read.lastUpdateTime);
    assertTrue(read.installed);
    // Delta 0.0 demands the exact double back.
    assertEquals(1.5, read.price, 0.0);
    assertEquals("Main", read.className);
    assertArrayEquals(new byte[] {7, 8}, read.etag);
    assertEquals(3, read.flags);
    assertEquals(35, read.targetSdkVersion);
  }

  @Test
  public void unknownFieldIsSkipped() {
    Parcel parcel = Parcel.obtain();
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, 5);
    // Id 9 sits between ids 1 and 2, so the reader must skip it by its recorded size to reach the
    // second int.
    SafeParcelWriter.writeString(parcel, 9, "newer field", false);
    SafeParcelWriter.writeInt(parcel, 2, 6);
    SafeParcelWriter.finishObjectHeader(parcel, header);
    parcel.setDataPosition(0);
    IntPairParcelable pair = (IntPairParcelable) IntPairParcelable.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals(5, pair.first);
    assertEquals(6, pair.second);
  }

  @Test
  public void objectCutShortIsRejected() {
    Parcel cut = written(new ParcelRecord("com.example", 1L, false, 0.0, null, null, 0, 0));
    // Cutting 8 bytes leaves the header claiming more data than the parcel holds, which the
    // creator is expected to reject with ParseException.
    cut.setDataSize(cut.dataSize() - 8);
    cut.setDataPosition(0);
    assertThrows(SafeParcelReader.ParseException.class, () -> ParcelRecord.CREATOR.createFromParcel(cut));
    // Recycled only after the throw is checked, since the lambda reads from this parcel.
    cut.recycle();
  }
}
