// Stand-in for protobuf-lite's PrimitiveNonBoxingCollection under the name AbstractMessageBuilder gives it (not in
// the tree): marks a list of primitives whose elements are added without the null check of boxed ones.
package app.transport;

public interface UnboxedCollection {
}
