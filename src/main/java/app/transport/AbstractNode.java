/*
 * Leaf node base over ByteData: depth is fixed at zero, it is always a leaf, and subclasses supply
 * only the sibling-match test.
 */
package app.transport;

public abstract class AbstractNode extends ByteData {
    public abstract boolean matchesSibling(ByteData byteVal, int offsetA, int offsetB);

    @Override
    public final int getDepth() {
        return 0;
    }

    @Override
    public final boolean isLeaf() {
        return true;
    }

}
