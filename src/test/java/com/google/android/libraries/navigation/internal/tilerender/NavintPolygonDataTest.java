package com.google.android.libraries.navigation.internal.tilerender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import org.junit.Test;

public class NavintPolygonDataTest {

  @Test
  public void polygonsWithTheSameCoordinatesAreEqual() {
    e first = new e(new double[] {1.0, 2.0}, Arrays.asList(1));
    e same = new e(new double[] {1.0, 2.0}, Arrays.asList(1));
    assertEquals(first, same);
    assertEquals(first.hashCode(), same.hashCode());
    assertNotEquals(first, new e(new double[] {1.0, 3.0}, Arrays.asList(1)));
    assertEquals("e{coords=[1.0, 2.0], lineEndIndices=[1]}", first.toString());
  }

  @Test
  public void missingCoordinatesAreNamed() {
    NullPointerException error = assertThrows(NullPointerException.class,
        () -> new e(null, Arrays.asList(1)));
    assertEquals("coords", error.getMessage());
  }
}
