// Stand-in for protobuf's UnknownFieldSchema (not in the tree): how a runtime keeps the fields a schema does not
// know. The tree's messages keep none (their schemas skip such fields), so it declares no member.
package app.transport;

public abstract class MessageHandler {
}
