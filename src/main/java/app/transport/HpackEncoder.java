package app.transport;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Writes header blocks in HPACK form, indexing them against the static table and a dynamic table
 * of recently written entries.
 */
public final class HpackEncoder {
  /**
   * Entries fill this array from the end toward index 0, so the live entries sit in [nextSlot + 1,
   * length) with the newest at the lowest index.
   */
  public HpackHeader[] headerTable = new HpackHeader[8];
  public int nextSlot = headerTable.length - 1; // Points to the next slot to be used

  public int entryCount;
  /**
   * Sum of entry sizes currently held; insertEntry keeps it at or below 4096.
   */
  public int tableSize;

  public final Buffer2 out;

  public HpackEncoder(Buffer2 out) {
    this.out = out;
  }

  public void writeString(ByteString data) throws IOException {
    // The 0x00 pattern leaves the top bit clear, so the length uses a 7-bit prefix and the bytes
    // are written raw, without Huffman coding.
    writeInteger(data.size(), 0x7f, 0);
    data.write(out, data.size());
  }

  /**
   * Writes the given headers to the output, indexing them where possible.
   */
  public void encode(List<HpackHeader> headers) throws IOException {
    for (int i = 0, size = headers.size(); i < size; i++) {
      HpackHeader header = headers.get(i);
      // Header names must be lowercase.
      ByteString name = header.name.toLowerCase();
      ByteString value = header.value;

      int index = -1;
      int headerNameIndex = -1;

      Integer staticIndex = StaticHeaderTable.NAME_TO_INDEX.get(name);
      if (staticIndex != null) {
        // The map holds zero-based positions, while HPACK indices start at 1.
        headerNameIndex = staticIndex + 1;
        if (headerNameIndex >= 2 && headerNameIndex <= 7) {
          // Only search a subset of the static header table. Most entries have an empty value, so
          // it's unnecessary to waste cycles looking at them. This check is built on the
          // observation
          // that the header entries we care about are in adjacent pairs, and we always know the
          // first
          // index of the pair.
          if (StaticHeaderTable.STATIC_HEADER_TABLE[headerNameIndex - 1].value.equals(value)) {
            index = headerNameIndex;
          } else if (StaticHeaderTable.STATIC_HEADER_TABLE[headerNameIndex].value.equals(value)) {
            index = headerNameIndex + 1;
          }
        }
      }

      // No header found in the static table. Search the dynamic table.
      if (index == -1) {
        for (int j = nextSlot + 1; j < headerTable.length; j++) {
          if (headerTable[j].name.equals(name)) {
            // Dynamic table indices start after the 61 static table entries.
            if (headerTable[j].value.equals(value)) {
              // The newest entry (j = nextSlot + 1) gets index 62, the next 63, and so on.
              index = j - nextSlot + 61;
              break;
            } else if (headerNameIndex == -1) {
              headerNameIndex = j - nextSlot + 61;
            }
          }
        }
      }

      if (index != -1) {
        // Indexed field: the high bit set plus a 7-bit index, with nothing added to the table.
        writeInteger(index, 0x7f, 0x80);
      } else if (headerNameIndex == -1) {
        // Literal with incremental indexing and a new name: index 0 in the 6-bit prefix, then name
        // and value, then the entry is stored.
        out.writeByte(0x40);
        writeString(name);
        writeString(value);
        insertEntry(header);
      } else {
        // Names with the pseudo prefix, other than TE_NAME, are written without indexing.
        ByteString prefix = StaticHeaderTable.PSEUDO_PREFIX;
        if (!name.rangeEquals(prefix, prefix.data.length) || HpackHeader.TE_NAME.equals(name)
            ) {
          // Literal with incremental indexing: the name is referenced by index in a 6-bit prefix
          // and the entry is stored.
          writeInteger(headerNameIndex, 0x3f, 0x40);
          writeString(value);
          insertEntry(header);
        } else {
          // Literal without indexing: a 4-bit name index, and the dynamic table is left untouched.
          writeInteger(headerNameIndex, 0x0f, 0x00);
          writeString(value);
        }
      }
    }
  }

  /**
   * HPACK integer. For example, i = 300 with mask 0x7f writes 0x7f | prefix, then 173 as 0xAD and
   * 0x01, lowest 7 bits first.
   */
  public void writeInteger(int i, int mask, int prefix) throws IOException {
    // Strictly less: a value equal to mask must be written as mask followed by a 0x00 byte,
    // because an all-ones prefix means more bytes follow.
    if (i < mask) {
      out.writeByte(i | prefix);
    } else {
      // Write the header, and then the remainder in 7-bit chunks. The high bit marks that more
      // bytes follow.
      out.writeByte(mask | prefix);
      i -= mask;
      while (i >= 0x80) {
        out.writeByte((i & 0x7F) | 0x80);
        i >>>= 7;
      }
      out.writeByte(i);
    }
  }

  public void insertEntry(HpackHeader entry) {
    int entrySize = entry.size;

    // An entry larger than the whole 4096-byte table empties the table and is not stored.
    if (entrySize > 4096) {
      // If the size of the entry is more than the maximum header table size, we must empty all
      // entries from the table.
      Arrays.fill(headerTable, null);
      nextSlot = headerTable.length - 1;
      entryCount = 0;
      tableSize = 0;
      return;
    }

    // Number of bytes the table would exceed 4096 by once this entry is added; the oldest entries
    // are evicted until it is no longer positive.
    int targetSize = (int) (tableSize + entrySize - 4096);
    if (targetSize > 0) {
      int bytesEvicted = 0;
      int numEntriesEvicted = 0;
      // Walks from the highest index, where the oldest entries are.
      for (int i = headerTable.length - 1;
              i >= nextSlot && targetSize > 0; i--, numEntriesEvicted++) {
        bytesEvicted += headerTable[i].size;
        targetSize -= headerTable[i].size;
        --entryCount;
      }
      // Shifts the surviving entries toward the end so the live range stays contiguous up to the
      // last index.
      System.arraycopy(headerTable, nextSlot + 1, headerTable, nextSlot + 1 + numEntriesEvicted,
          entryCount);
      nextSlot += numEntriesEvicted;
      tableSize -= bytesEvicted;
    }

    // When the array is full it doubles, and the old entries are copied into the upper half so the
    // live range still ends at the last index.
    if (entryCount + 1 > headerTable.length) {
      HpackHeader[] doubled = new HpackHeader[headerTable.length * 2];
      System.arraycopy(headerTable, 0, doubled, headerTable.length, headerTable.length);
      nextSlot = headerTable.length - 1;
      headerTable = doubled;
    }

    // Writes at nextSlot, then moves it down so it again points at the next free slot.
    headerTable[nextSlot--] = entry;
    ++entryCount;
    tableSize += entrySize;
  }
}
