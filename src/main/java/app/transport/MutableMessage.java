/*
 * A Cloneable ProtoMessage that returns a MutableMessage from copy().
 */
package app.transport;

public interface MutableMessage extends Cloneable, ProtoMessage {
    MutableMessage copy();
}
