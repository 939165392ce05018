// Stand-in for protobuf-lite's Utf8: checks that bytes are well-formed UTF-8.
package app.transport;

public final class Utf8 {
  public static final Utf8 PROCESSOR = new Utf8();

  private Utf8() {
  }

  /**
   * 0 when bytes[index, limit) are complete, well-formed UTF-8 (state 0: starting at a character), -1 when
   * they are malformed, and the byte that opens the unfinished character when they end inside one.
   */
  public int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
    while (index < limit) {
      int lead = bytes[index++] & 0xFF;
      if (lead < 0x80) {
        continue;
      }
      int more;
      int min;
      if (lead >= 0xC2 && lead <= 0xDF) {
        more = 1;
        min = 0x80;
      } else if (lead >= 0xE0 && lead <= 0xEF) {
        more = 2;
        min = 0x800;
      } else if (lead >= 0xF0 && lead <= 0xF4) {
        more = 3;
        min = 0x10000;
      } else {
        return -1;
      }
      int codePoint = lead & (0x3F >> more);
      for (int i = 0; i < more; i++) {
        if (index >= limit) {
          return lead;
        }
        int next = bytes[index++] & 0xFF;
        if ((next & 0xC0) != 0x80) {
          return -1;
        }
        codePoint = (codePoint << 6) | (next & 0x3F);
      }
      if (codePoint < min || codePoint > 0x10FFFF || (codePoint >= 0xD800 && codePoint <= 0xDFFF)) {
        return -1;
      }
    }
    return 0;
  }
}
