// Stand-in for a Driver SDK internal (not in the tree): the driver components' file storage, which holds the
// backends it stores through (ServiceFactory2 gives it one, over the app's context).
package app.transport;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.transportation_driver.zzkk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public final class UploadService implements UriReader {
  public final List<UploadEntry> entries;

  public UploadService(List<UploadEntry> entries) {
    this.entries = entries;
  }

  /** Opens uri for reading (AsyncTokenCache's snapshot). */
  @Override
  public InputStream open(Uri uri) throws IOException {
    return new FileInputStream(fileOf(uri));
  }

  /** Opens uri for writing, making its folders (ReporterTask's snapshot). */
  public OutputStream upload(Uri uri) throws IOException {
    File file = fileOf(uri);
    file.getParentFile().mkdirs();
    return new FileOutputStream(file);
  }

  /**
   * The file a URI names: a file URI as it is; android://<package>/files/<path> in the files folder of the
   * backend whose context is that package's.
   */
  private File fileOf(Uri uri) throws IOException {
    if ("file".equals(uri.getScheme())) {
      return GzipCodec.toFile(uri);
    }
    List<String> segments = uri.getPathSegments();
    if ("android".equals(uri.getScheme()) && !segments.isEmpty() && segments.get(0).equals("files")) {
      for (UploadEntry entry : entries) {
        Context context = entry.request.context;
        if (context != null && context.getPackageName().equals(uri.getAuthority())) {
          return new File(context.getFilesDir(), TextUtils.join("/", segments.subList(1, segments.size())));
        }
      }
    }
    throw new zzkk("No storage backend for " + uri);
  }
}
