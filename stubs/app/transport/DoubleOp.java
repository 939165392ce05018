// Stand-in for a Driver SDK internal (not in the tree): an operation on doubles (its operations are BinaryDoubleOp's).
package app.transport;

public interface DoubleOp {}
