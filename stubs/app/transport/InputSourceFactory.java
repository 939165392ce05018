// Stand-in for a Driver SDK internal (not in the tree): opens the file of a URI for reading.
package app.transport;

import android.net.Uri;

import java.io.IOException;

public interface InputSourceFactory {
  SourceInputStream create(Uri uri) throws IOException;
}
