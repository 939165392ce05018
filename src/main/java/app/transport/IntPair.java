/*
 * A strictfp holder for two ints; first is final and second can change.
 */
package app.transport;

public final strictfp class IntPair
{
  public final int first;
  public int second;
  
  public IntPair(int first, int second)
  {
    this.first = first;
    this.second = second;
  }
}
