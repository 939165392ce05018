// Stand-in for gRPC's InternalConfigSelector.Result as the Driver SDK copies it (not in the tree; the name also
// stands for other things in the copy, whose members their users add): the status and the service config selected
// for a call.
package app.transport;

public final class UploadRequest implements RequestCallback {
  public final Metadata status;
  public final Object config;

  public UploadRequest(Metadata status, Object config) {
    this.status = status;
    this.config = config;
  }

  /** As ServiceFactory2 uses the name: the Android backend of the driver's file storage, over the app's context. */
  public android.content.Context context;

  public UploadRequest(android.content.Context context) {
    this(null, null);
    this.context = context;
  }

  /**
   * As ReporterTask uses the name: the write of message to the driver's file storage, and (kind 0, no
   * message) a behaviour of such a write, in its fallbacks: the written file is synced to the disk.
   */
  public BaseMessage message;
  public int kind = -1;
  public UploadRequest[] fallbacks = new UploadRequest[0];

  public UploadRequest(int kind) {
    this(null, null);
    this.kind = kind;
  }

  public UploadRequest(BaseMessage message) {
    this(null, null);
    this.message = message;
  }

  /** Writes message to out through its schema, then closes out. */
  public Void send(java.io.OutputStream out) throws java.io.IOException {
    try {
      SchemaRegistry.INSTANCE.getSchema(message.getClass()).writeTo(message, new ProtoWriter(new CodedOutput(out)));
      out.flush();
      for (UploadRequest behaviour : fallbacks) {
        if (behaviour.kind == 0 && out instanceof java.io.FileOutputStream) {
          ((java.io.FileOutputStream) out).getFD().sync();
        }
      }
    } finally {
      out.close();
    }
    return null;
  }
}
