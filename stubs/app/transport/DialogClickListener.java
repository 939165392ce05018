// Stand-in for protobuf-lite's UnknownFieldSetLiteSchema under the name SchemaRegistry gives it (not in the tree):
// the lite runtime's unknown-field schema; see MessageHandler.
package app.transport;

public final class DialogClickListener extends MessageHandler {
}
