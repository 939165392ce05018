/*
 * Adds raw bytes and text to a lazy string list and checks when an element turns from bytes into
 * text, and that the read-only view and a sealed list refuse writes.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The lazy string list: bytes are decoded when read and kept as text only when they are valid UTF-8. */
public class StringListTest {

  @Test
  public void bytesAreDecodedOnReadAndKeptAsTextWhenValid() {
    StringList list = new StringList();
    list.add(ByteData.copyFrom(0, 2, new byte[] {'h', 'i'}));
    list.add(ByteData.copyFrom(0, 1, new byte[] {(byte) 0xC3}));

    // Before any get, the element is still the bytes it was added as.
    assertTrue(list.getRaw(0) instanceof ByteData);
    assertEquals("hi", list.get(0));
    // get replaced the element with its decoded text, as getRaw now shows.
    assertEquals("hi", list.getRaw(0));
    // 0xC3 alone opens a two-byte UTF-8 sequence with no second byte, so it stays bytes after get.
    list.get(1);
    assertTrue(list.getRaw(1) instanceof ByteData);
  }

  @Test
  public void theViewAndASealedListTakeNoWrites() {
    StringList list = new StringList();
    list.add("a");
    LazyStringList view = list.mutableCopy();
    assertEquals("a", view.get(0));
    assertThrows(UnsupportedOperationException.class, () -> view.addRaw(ByteData.EMPTY));

    list.makeImmutable();
    // Once sealed, mutableCopy hands back the list itself rather than a view.
    assertSame(list, list.mutableCopy());
    assertThrows(UnsupportedOperationException.class, () -> list.add("b"));
  }
}
