package app.transport;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A cached zone answers every instant with what its transition zone has in force then, also for two transitions in one cached period. */
public class CachedZoneTest {
  private static final long SUMMER = 1_000_000_000L;
  private static final long WINTER = SUMMER + 3_600_000L;

  @Test
  public void offsetsAndNamesFollowTheTransitionsInOnePeriod() {
    TransitionZone base = new TransitionZone("Test/Zone", new long[] {SUMMER, WINTER},
        new int[] {3_600_000, 0}, new int[] {0, 0}, new String[] {"TDT", "TST"}, null);
    CachedZone zone = new CachedZone(base);

    assertEquals(0, zone.getOffset(SUMMER - 1));
    assertEquals("UTC", zone.getNameKey(SUMMER - 1));
    assertEquals(3_600_000, zone.getOffset(SUMMER + 1));
    assertEquals("TDT", zone.getNameKey(SUMMER + 1));
    assertEquals(0, zone.getStandardOffset(SUMMER + 1));
    assertEquals(0, zone.getOffset(WINTER));
    assertEquals("TST", zone.getNameKey(WINTER + 1));
    assertEquals(WINTER, zone.nextTransition(SUMMER));
    assertEquals(WINTER + 5, zone.nextTransition(WINTER + 5));
  }
}
