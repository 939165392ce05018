// Stand-in for a Driver SDK internal (not in the tree): the driver components' file storage, which holds the
// backends it stores through (ServiceFactory2 gives it one, over the app's context).
package app.transport;

import java.util.List;

public final class UploadService {
  public final List<UploadEntry> entries;

  public UploadService(List<UploadEntry> entries) {
    this.entries = entries;
  }
}
