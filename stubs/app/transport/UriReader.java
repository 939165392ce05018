// Stand-in for a Driver SDK internal (not in the tree): the reading side of the driver's file storage
// (UploadService), which AsyncTokenCache reads the Phenotype snapshot through.
package app.transport;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface UriReader {
  InputStream open(Uri uri) throws IOException;
}
