/*
 * Checks em_2.a turning a JSON array of style rules into a compact string. Each rule becomes
 * pipe-separated key:value pairs and rules are joined by commas. A rule with no styler values is
 * dropped. An unknown styler key throws ep naming the key, and empty input throws
 * IllegalArgumentException.
 */
package com.google.android.libraries.navigation.internal.acm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavintStyleJsonTest {

  @Test
  public void convertsAJsonRuleIntoTheCompactStyleString() {
    String json = "[{\"featureType\":\"road.highway\",\"elementType\":\"geometry\","
        + "\"stylers\":[{\"color\":\"#112233\"}]},"
        + "{\"featureType\":\"poi\",\"stylers\":[{\"visibility\":\"off\"}]}]";
    // The color #112233 comes out as #ff112233, and the poi rule without elementType yields no s.e
    // pair.
    assertEquals("s.t:49|s.e:g|p.c:#ff112233,s.t:2|p.v:off", em_2.a(json));
  }

  @Test
  public void ruleWithoutStylerValuesIsDropped() {
    assertEquals("", em_2.a("[{\"featureType\":\"water\",\"stylers\":[]}]"));
  }

  @Test
  public void unknownStylerKeyAndEmptyInputAreRejected() {
    ep unknown = assertThrows(ep.class,
        () -> em_2.a("[{\"stylers\":[{\"glow\":\"1\"}]}]"));
    assertEquals("Unknown styler key: glow", unknown.getMessage());
    assertThrows(IllegalArgumentException.class, () -> em_2.a(""));
  }
}
