// Stand-in for a Driver SDK internal (not in the tree): one backend of UploadService, holding the request that
// reaches the storage it stands for.
package app.transport;

public final class UploadEntry {
  public final UploadRequest request;

  public UploadEntry(UploadRequest request) {
    this.request = request;
  }
}
