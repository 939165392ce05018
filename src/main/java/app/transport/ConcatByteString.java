/*
 * Joins two ByteData pieces without copying either one. Each read or copy is routed by comparing
 * its position with leftLength: positions below it go to left, and the rest go to right after
 * leftLength is subtracted. Lengths and depth are fixed at construction.
 */
package app.transport;

/**
 * Bytes held as two joined pieces, {@code left} then {@code right}, each of which may be joined pieces in turn (a
 * rope): nothing is copied when the pieces are joined.
 */
public final class ConcatByteString extends ByteData {
  public final ByteData left;
  public final ByteData right;
  public final int leftLength;
  public final int totalLength;
  public final int depth;

  public ConcatByteString(ByteData left, ByteData right) {
    this.left = left;
    this.right = right;
    this.leftLength = left.size();
    this.totalLength = leftLength + right.size();
    // Depth is one more than the deeper piece, so a chain of nested joins reports how many levels
    // a lookup descends.
    this.depth = Math.max(left.getDepth(), right.getDepth()) + 1;
  }

  @Override
  public byte byteAt(int index) {
    // internalByteAt does no range check, so byteAt checks once against totalLength before
    // descending.
    checkIndex(index, totalLength);
    return internalByteAt(index);
  }

  @Override
  public byte internalByteAt(int index) {
    // For example, with leftLength 3, index 5 reads byte 2 of right.
    return index < leftLength ? left.internalByteAt(index) : right.internalByteAt(index - leftLength);
  }

  @Override
  public int size() {
    return totalLength;
  }

  @Override
  public void copyTo(byte[] target, int sourceOffset, int targetOffset, int count) {
    if (sourceOffset + count <= leftLength) {
      left.copyTo(target, sourceOffset, targetOffset, count);
    } else if (sourceOffset >= leftLength) {
      right.copyTo(target, sourceOffset - leftLength, targetOffset, count);
    } else {
      // A copy that crosses the boundary is split: with leftLength 4, sourceOffset 2 and count 5,
      // two bytes come from left, then three from the start of right.
      int leftCount = leftLength - sourceOffset;
      left.copyTo(target, sourceOffset, targetOffset, leftCount);
      right.copyTo(target, 0, targetOffset + leftCount, count - leftCount);
    }
  }

  @Override
  public int getDepth() {
    return depth;
  }

  @Override
  public boolean isLeaf() {
    return false;
  }
}
