/*
 * Feeds hand-built byte arrays to EmptyMessage.parseFrom: one well-formed input that must parse
 * into a new, immutable message, and two malformed inputs that must fail with zzyl and zzym
 * respectively.
 */
package app.transport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import com.google.android.gms.internal.transportation_driver.zzyl;
import com.google.android.gms.internal.transportation_driver.zzym;

import org.junit.Test;

/** Parsing wire bytes into a message whose schema knows none of the fields: they are checked and skipped. */
public class EmptyMessageParseTest {

  @Test
  public void fieldsOfEveryWireTypeAreSkipped() throws zzym {
    byte[] bytes = {0x08, (byte) 0xAC, 0x02, 0x12, 0x02, 'h', 'i', 0x1D, 0x01, 0x00, 0x00, 0x00, 0x23, 0x08, 0x05, 0x24};
    EmptyMessage message = EmptyMessage.parseFrom(bytes);
    // Although no field is kept, parsing still yields a new instance, not the shared default one.
    assertNotSame(EmptyMessage.getDefaultInstance(), message);
    assertFalse(message.isMutable());
  }

  @Test(expected = zzyl.class)
  public void aTagWithAnUnknownWireTypeIsRejected() throws zzym {
    EmptyMessage.parseFrom(new byte[] {0x0E, 0x01});
  }

  @Test(expected = zzym.class)
  public void aLengthPastTheEndIsRejected() throws zzym {
    // The length byte announces more bytes than follow, so parsing fails.
    EmptyMessage.parseFrom(new byte[] {0x12, 0x05, 'h', 'i'});
  }
}
