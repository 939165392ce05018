/*
 * Checks the static helpers in this package's c_2. The tests expect float keys to sort like the
 * floats themselves. They expect a polygon's outline and holes to be flattened into one coordinate
 * array with end offsets. They expect a bk_2 label at a MercatorPoint to yield a PointOfInterest
 * only when it carries a name.
 */
package com.google.android.libraries.navigation.internal.tilerender;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;
import com.google.android.libraries.navigation.internal.ael.ac_2;
import com.google.android.libraries.navigation.internal.ael.ax;
import com.google.android.libraries.navigation.internal.ael.bk_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavintMapsConversionTest {

  @Test
  public void floatKeysSortLikeTheFloats() {
    assertTrue(c_2.a(-2.0f) < c_2.a(-1.0f));
    assertTrue(c_2.a(-1.0f) < c_2.a(0.0f));
    // Negative and positive zero give the same key.
    assertEquals(c_2.a(0.0f), c_2.a(-0.0f));
    assertTrue(c_2.a(0.5f) < c_2.a(1.0f));
  }

  @Test
  public void polygonFlattensTheOutlineThenTheHolesSkippingEmptyOnes() {
    List<LatLng> outline = Arrays.asList(new LatLng(0, 0), new LatLng(0, 4), new LatLng(4, 4));
    List<LatLng> hole = Arrays.asList(new LatLng(1, 1), new LatLng(1, 2));
    e polygon = c_2.a(outline, Arrays.asList(Collections.<LatLng>emptyList(), hole));
    // Each LatLng adds latitude then longitude. The outline comes first, then the hole, and the
    // empty hole adds nothing.
    assertArrayEquals(new double[] {0, 0, 0, 4, 4, 4, 1, 1, 1, 2}, polygon.a, 0.0);
    // Offsets count points: the outline ends at 3 and the hole at 3 + 2 = 5.
    assertEquals(Arrays.asList(3, 5), polygon.b);
    assertThrows(IllegalArgumentException.class,
        () -> c_2.a(Collections.<LatLng>emptyList(), Collections.<List<LatLng>>emptyList()));
  }

  @Test
  public void aLabelIsAPointOfInterestOnlyWhenItNamesAFeature() {
    MercatorPoint location = MercatorPoint.fromLatLng(52.5, 13.4);
    bk_2 unnamed = new bk_2();
    assertNull(c_2.a(unnamed, location));
    bk_2 halfNamed = new bk_2();
    halfNamed.v.b(ac_2.S.d, new ax(0x10, 7L, 0L));
    // Only the 0x10 ax with a zero last value and no text: still null.
    assertNull(c_2.a(halfNamed, location));

    bk_2 named = new bk_2();
    named.v.b(ac_2.S.d, new ax(0x30, 7L, 9L));
    named.v.b(ac_2.Q.d, new com.google.android.libraries.navigation.internal.ael.c_2("Museum", false));
    // With the 0x30 ax and text under ac_2.Q.d, a PointOfInterest comes back.
    PointOfInterest poi = c_2.a(named, location);
    assertNotNull(poi);
    assertEquals("Museum", poi.name);
    // Latitude and longitude are recovered from the MercatorPoint within 1e-5.
    assertEquals(52.5, poi.latLng.latitude, 1e-5);
    assertEquals(13.4, poi.latLng.longitude, 1e-5);
    // Only a non-empty place id is checked.
    assertTrue(poi.placeId.length() > 0);
  }
}
