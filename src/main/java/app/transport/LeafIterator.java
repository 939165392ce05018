/*
 * Yields a rope's leaves from left to right by a depth-first walk. Descending left children pushes
 * each rope onto the stack, and each later step pops one rope and descends its right side the same
 * way.
 */
package app.transport;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;

/** Walks the pieces of a rope ({@link ConcatByteString}) that hold bytes themselves, from left to right. */
public final class LeafIterator {
  private final ArrayDeque<ConcatByteString> breadcrumbs = new ArrayDeque<>();
  private AbstractNode next;

  public LeafIterator(ByteData root) {
    // The first leaf is kept even when it is empty; later empty leaves are skipped, so only the
    // first result can be empty.
    next = firstLeafFrom(root);
  }

  private AbstractNode firstLeafFrom(ByteData node) {
    while (node instanceof ConcatByteString) {
      ConcatByteString rope = (ConcatByteString) node;
      breadcrumbs.push(rope);
      node = rope.left;
    }
    // Any node that is not a rope must be an AbstractNode, or this cast throws ClassCastException.
    return (AbstractNode) node;
  }

  private AbstractNode nextNonEmptyLeaf() {
    while (!breadcrumbs.isEmpty()) {
      AbstractNode leaf = firstLeafFrom(breadcrumbs.pop().right);
      if (!leaf.isEmpty()) {
        return leaf;
      }
    }
    return null;
  }

  public boolean hasNext() {
    return next != null;
  }

  public AbstractNode nextLeaf() {
    if (next == null) {
      throw new NoSuchElementException();
    }
    AbstractNode leaf = next;
    next = nextNonEmptyLeaf();
    return leaf;
  }
}
