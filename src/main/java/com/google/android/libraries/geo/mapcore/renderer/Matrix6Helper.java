/*
 * Gets and sets one cell of a flat int array stored as columns of 6, with 1-based rows.
 */
package com.google.android.libraries.geo.mapcore.renderer;

final class Matrix6Helper {

  public static final int COUNT = ((int[]) (new int[] {1, 2, 3, 4, 5, 6}).clone()).length;

  public static void setElement(int row, int[] elements, int column, int value) {
    if (row == 0) {
      throw null;
    } else {
      // Row 2, column 3 maps to index 1 + 3 * 6 = 19.
      elements[(row - 1) + column * 6] = value;
      return;
    }
  }

  public static int getElement(int row, int[] elements, int column) {
    if (row == 0) {
      throw null;
    } else {
      return elements[(row - 1) + column * 6];
    }
  }

}
