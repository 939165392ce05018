package app.transport;

import java.util.Iterator;

/** Iterates over bytes: {@link #next()} boxes what {@link #nextByte()} reads; nothing can be removed. */
public abstract class ByteIteratorBase implements Iterator<Byte> {
  public abstract byte nextByte();

  @Override
  public final Byte next() {
    return nextByte();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
