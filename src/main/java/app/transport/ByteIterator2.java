/*
 * Iterates a ByteData from index 0 up to the size read at construction, returning one byte per
 * nextByte call and throwing NoSuchElementException once that size is reached.
 */
package app.transport;

import java.util.NoSuchElementException;

public final class ByteIterator2 extends ByteIteratorBase {
  public int position = 0;
  
  public final int length;
  
  public final ByteData source;
  
  public ByteIterator2(ByteData source) {
    this.source = source;
    this.length = source.size();
  }
  
  @Override
  public final boolean hasNext() {
    return (this.position < this.length);
  }
  
  @Override
  public final byte nextByte() {
    int i = this.position;
    if (i < this.length) {
      this.position = i + 1;
      return this.source.byteAt(i);
    } 
    throw new NoSuchElementException();
  }
}
