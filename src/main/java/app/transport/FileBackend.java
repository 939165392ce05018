package app.transport;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

/** A store of files named by URI: what {@link UriFileAccess} forwards to. */
public interface FileBackend {
  OutputStream openOutputStream(Uri path) throws IOException;

  void delete(Uri path) throws IOException;

  void rename(Uri oldPath, Uri newPath) throws IOException;
}
