package app.transport;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.Test;

/**
 * The zone reader reads Joda's compiled zone form: a zone with one transition and then daylight saving from the
 * second Sunday of March to the first Sunday of November at 2:00 wall time, standard offset -5 h (New York's rules).
 */
public class ZoneReaderTest {
  private static final int STANDARD = -18_000_000;
  private static final int SAVING = 3_600_000;
  private static final long SPRING_2024 = 1_710_054_000_000L; // 2024-03-10T07:00:00Z
  private static final long AUTUMN_2024 = 1_730_613_600_000L; // 2024-11-03T06:00:00Z

  @Test
  public void daylightSavingStartsAndEndsAtTheRecurringTransitions() throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeByte('P');
    out.writeShort(2);
    out.writeUTF("LMT");
    out.writeUTF("EST");
    out.writeInt(1);
    writeMillis(out, -2_717_650_800_000L);
    writeMillis(out, STANDARD);
    writeMillis(out, STANDARD);
    out.writeByte(1);
    out.writeBoolean(true);
    writeMillis(out, STANDARD);
    writeRecurrence(out, 3, 8, "EDT", SAVING);
    writeRecurrence(out, 11, 1, "EST", 0);

    DateTimeZone zone = ZoneUtils.readZone(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), "Test/NY");

    assertEquals(STANDARD, zone.getOffset(SPRING_2024 - 1));
    assertEquals(STANDARD + SAVING, zone.getOffset(SPRING_2024));
    assertEquals("EDT", zone.getNameKey(SPRING_2024));
    assertEquals(AUTUMN_2024, zone.nextTransition(SPRING_2024));
    assertEquals(STANDARD + SAVING, zone.getOffset(AUTUMN_2024 - 1));
    assertEquals(STANDARD, zone.getOffset(AUTUMN_2024));
    assertEquals(SPRING_2024 - 1, zone.previousTransition(SPRING_2024 + 1));
  }

  /** The 'w' rule on the first Sunday on or after the given day of the month, at 2:00. */
  private static void writeRecurrence(DataOutputStream out, int month, int day, String name, int save) throws IOException {
    out.writeByte('w');
    out.writeByte(month);
    out.writeByte(day);
    out.writeByte(7);
    out.writeBoolean(true);
    writeMillis(out, 7_200_000);
    out.writeUTF(name);
    writeMillis(out, save);
  }

  /** Millis in the reader's form with the widest tag: 0xC0, then the eight bytes of the long. */
  private static void writeMillis(DataOutputStream out, long millis) throws IOException {
    out.writeByte(0xC0);
    out.writeLong(millis);
  }
}
