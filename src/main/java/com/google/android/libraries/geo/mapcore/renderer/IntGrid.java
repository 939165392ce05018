package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Reads and writes an int array laid out as rows of {@link #STRIDE} entries.
 * Columns are numbered from 1; column 0 is rejected.
 */
final class IntGrid {
  // Number of entries in one row, one for each of the column numbers 1 to 5.
  public static final int STRIDE = new int[] {1, 2, 3, 4, 5}.clone().length;

  public static int get(int column, int[] grid, int row) {
    if (column == 0) {
      // Column 0 throws NullPointerException.
      throw new NullPointerException();
    }

    // Column 2, row 3 reads index 1 + 3 * 5 = 16.
    return grid[column - 1 + row * STRIDE];
  }

  public static void set( int column, int[] grid, int row, int newValue) {
    if (column == 0) {
      throw new NullPointerException();
    }

    grid[column - 1 + row * STRIDE] = newValue;
  }
}
