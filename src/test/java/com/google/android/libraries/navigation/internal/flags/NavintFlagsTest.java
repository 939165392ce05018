package com.google.android.libraries.navigation.internal.flags;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.experiments.ExperimentFlag;
import org.junit.Test;

public class NavintFlagsTest {

  @Test
  public void navigationFlagsHoldTheIdsTheirTablesAssign() {
    assertEquals(new ExperimentFlag(18251), NavigationFlags.flagC);
    assertEquals(new ExperimentFlag(21149), NavigationFlags.flagE);
    // A spec built from several ids is the one made last.
    assertEquals(new ExperimentFlag(24410), NavigationFlags.flagA);
    assertEquals(new ExperimentFlag(18252), NavigationFlags.flagB);
  }

  @Test
  public void registryFieldsDeclaredBeforeTheStaticBlockAndInsideItAreBothSet() {
    assertEquals(new ExperimentFlag(13637), FlagRegistry.flags22799);
    assertEquals(new ExperimentFlag(13639), FlagRegistry.flag13639);
    assertEquals(new ExperimentFlag(78839), FlagRegistry.flags7120);
    assertEquals(new ExperimentFlag(20044), FlagRegistry.flag20044);
    // Four ids through the shared query helper: again the last one made.
    assertEquals(new ExperimentFlag(97904), GuidanceFlags.guidanceMapFlags);
  }
}
