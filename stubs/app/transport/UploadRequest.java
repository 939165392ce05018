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
}
