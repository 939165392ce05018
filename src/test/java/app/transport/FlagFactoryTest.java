package app.transport;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableSet;
import org.junit.Test;

/** A flag that no config has set reads the default that its factory gives its type. */
public class FlagFactoryTest {
  @Test
  public void unsetFlagsReadTheirDefaults() {
    FlagFactory factory = new FlagFactory(ImmutableSet.of("CABRIO_DRIVER_TEST"), true);

    assertEquals(1.0, (Double) factory.doubleSetting("ratio").get(), 0.0);
    assertEquals(Long.valueOf(1000L), factory.longSetting("count").get());
    assertEquals(Boolean.FALSE, factory.booleanSetting("enabled").get());
  }
}
