package app.transport;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of one text parse that the parsers ({@link TextParser}, {@link ResultCodeSource}) are handed: the field
 * values that they have read so far, in the order read.
 */
public final class ParseContext {
  /** One field value read from the text. */
  public static final class SavedField {
    public final DateTimeFieldType type;
    public final int value;

    SavedField(DateTimeFieldType type, int value) {
      this.type = type;
      this.value = value;
    }
  }

  public final List<SavedField> savedFields = new ArrayList<>();
  /** The zone that the text named, or null. */
  public DateTimeZone zone;
  /** The locale of the text, and the chronology that its fields are read in. */
  public java.util.Locale locale;
  public DescriptorBase chronology;
  /** The field values read from the text as the text parsers save them (field, value or text). */
  public final List<ZonedSortKey> savedKeys = new ArrayList<>();
  /** The snapshot of the current values while nothing has been read since it was taken; null after a read. */
  public Object state;

  /** A new saved field for a text parser to fill in. */
  public ZonedSortKey saveField() {
    ZonedSortKey key = new ZonedSortKey();
    savedKeys.add(key);
    state = null;
    return key;
  }

  public void saveField(DateTimeFieldType type, int value) {
    savedFields.add(new SavedField(type, value));
    state = null;
  }

  /** Goes back to a snapshot of this context; returns false (and changes nothing) for any other object. */
  public boolean restore(Object snapshot) {
    if (!(snapshot instanceof ParseState) || ((ParseState) snapshot).context != this) {
      return false;
    }
    savedFields.clear();
    savedFields.addAll(((ParseState) snapshot).savedFields);
    zone = ((ParseState) snapshot).zone;
    savedKeys.clear();
    savedKeys.addAll(((ParseState) snapshot).savedKeys);
    state = snapshot;
    return true;
  }

  /**
   * Orders two duration fields longest first, an unsupported (or missing) one before every supported one: the order
   * in which saved fields are applied.
   */
  public static int compareValues(DurationField first, DurationField second) {
    if (first == null || !first.isSupported()) {
      if (second == null || !second.isSupported()) {
        return 0;
      }
      return -1;
    }
    if (second == null || !second.isSupported()) {
      return 1;
    }
    return -first.compareTo(second);
  }
}
