// Stand-in for a Joda-Time internal that the copied CachedZone and ZoneUtils name (Joda's PrecalculatedZone):
// a zone given by its list of transitions, each with the wall offset, standard offset and name key in force
// from it on; before the first one the zone is UTC, after the last one the tail zone (if any) answers.
package app.transport;

import java.util.Arrays;

public class TransitionZone extends DateTimeZone {
  private final long[] transitions;
  private final int[] wallOffsets;
  private final int[] standardOffsets;
  private final String[] nameKeys;
  private final DateTimeZone tailZone;

  public TransitionZone(String id, long[] transitions, int[] wallOffsets, int[] standardOffsets,
      String[] nameKeys, DateTimeZone tailZone) {
    super(id);
    this.transitions = transitions;
    this.wallOffsets = wallOffsets;
    this.standardOffsets = standardOffsets;
    this.nameKeys = nameKeys;
    this.tailZone = tailZone;
  }

  /** The index of the transition in force at the instant, -1 before the first, length after the last with a tail. */
  private int indexAt(long instant) {
    int i = Arrays.binarySearch(transitions, instant);
    if (i >= 0) {
      return i;
    }
    i = ~i;
    if (i < transitions.length) {
      return i - 1;
    }
    return tailZone == null ? i - 1 : transitions.length;
  }

  @Override
  public String getNameKey(long instant) {
    int i = indexAt(instant);
    if (i < 0) {
      return "UTC";
    }
    return i == transitions.length ? tailZone.getNameKey(instant) : nameKeys[i];
  }

  @Override
  public int getOffset(long instant) {
    int i = indexAt(instant);
    if (i < 0) {
      return 0;
    }
    return i == transitions.length ? tailZone.getOffset(instant) : wallOffsets[i];
  }

  @Override
  public int getStandardOffset(long instant) {
    int i = indexAt(instant);
    if (i < 0) {
      return 0;
    }
    return i == transitions.length ? tailZone.getStandardOffset(instant) : standardOffsets[i];
  }

  @Override
  public boolean isFixed() {
    return false;
  }

  @Override
  public long nextTransition(long instant) {
    int i = Arrays.binarySearch(transitions, instant);
    i = i >= 0 ? i + 1 : ~i;
    if (i < transitions.length) {
      return transitions[i];
    }
    if (tailZone == null) {
      return instant;
    }
    long end = transitions[transitions.length - 1];
    return tailZone.nextTransition(Math.max(instant, end));
  }

  @Override
  public long previousTransition(long instant) {
    int i = Arrays.binarySearch(transitions, instant);
    if (i >= 0) {
      return instant > Long.MIN_VALUE ? instant - 1 : instant;
    }
    i = ~i;
    if (i < transitions.length) {
      if (i > 0 && transitions[i - 1] > Long.MIN_VALUE) {
        return transitions[i - 1] - 1;
      }
      return instant;
    }
    if (tailZone != null) {
      long previous = tailZone.previousTransition(instant);
      if (previous < instant) {
        return previous;
      }
    }
    long previous = transitions[i - 1];
    return previous > Long.MIN_VALUE ? previous - 1 : instant;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TransitionZone)) {
      return false;
    }
    TransitionZone zone = (TransitionZone) other;
    return id.equals(zone.id) && Arrays.equals(transitions, zone.transitions)
        && Arrays.equals(nameKeys, zone.nameKeys) && Arrays.equals(wallOffsets, zone.wallOffsets)
        && Arrays.equals(standardOffsets, zone.standardOffsets)
        && (tailZone == null ? zone.tailZone == null : tailZone.equals(zone.tailZone));
  }

  @Override
  public int hashCode() {
    return id.hashCode() + 31 * Arrays.hashCode(transitions);
  }

  /**
   * Reads a zone in Joda's compiled form: a pool of name keys, the transitions (each its instant, wall and standard
   * offset, and the index of its name key) and, after a flag, the daylight saving zone that follows the last one.
   */
  public static TransitionZone readFrom(java.io.DataInput in, String id) throws java.io.IOException {
    int poolSize = in.readUnsignedShort();
    String[] pool = new String[poolSize];
    for (int i = 0; i < poolSize; i++) {
      pool[i] = in.readUTF();
    }
    int size = in.readInt();
    long[] transitions = new long[size];
    int[] wallOffsets = new int[size];
    int[] standardOffsets = new int[size];
    String[] nameKeys = new String[size];
    for (int i = 0; i < size; i++) {
      transitions[i] = ZoneUtils.readZoneMillis(in);
      wallOffsets[i] = (int) ZoneUtils.readZoneMillis(in);
      standardOffsets[i] = (int) ZoneUtils.readZoneMillis(in);
      int index = poolSize < 256 ? in.readUnsignedByte() : in.readUnsignedShort();
      if (index >= poolSize) {
        throw new java.io.IOException("Invalid encoding");
      }
      nameKeys[i] = pool[index];
    }
    DateTimeZone tailZone = null;
    if (in.readBoolean()) {
      tailZone = new DstZone(id, (int) ZoneUtils.readZoneMillis(in), NamedSpec.read(in), NamedSpec.read(in));
    }
    return new TransitionZone(id, transitions, wallOffsets, standardOffsets, nameKeys, tailZone);
  }
}
