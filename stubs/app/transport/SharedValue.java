// Stand-in for a Driver SDK internal (not in the tree): the shared value that a TaskResultAdapter made with no
// arguments (kind 7) holds, SharedValues.DEFAULT; no file reads a member of it.
package app.transport;

public final class SharedValue {
}
