package app.transport;

import java.io.File;
import java.io.FileInputStream;

/** An InputStream which reads from a FileInputStream. */
public final class FileInputSource extends WrappedInputStream {

  public FileInputSource(FileInputStream inputStream, File file) {
    super(inputStream);
  }
}
