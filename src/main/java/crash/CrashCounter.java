/*
 * Reads a persisted crash count for one file name within a directory. The storage file name is
 * built by Helpers.concat2 from the file name and a fixed suffix; the file is resolved on first
 * use and cached. loadCounter parses the file as a CrashLoopMonitorState once and copies its count
 * into crashCount. CrashLoopTask creates a counter, loads it, deletes the file and resets these
 * public fields itself.
 */
package crash;

import com.google.android.libraries.navigation.internal.afw.af_2;
import com.google.android.libraries.navigation.internal.afw.aq;

import app.query.Helpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class CrashCounter {
  public final String fileName;
  public final File directory;
  /**
   * crashCount stays 0 until a load reads the file. Once loaded is true, later loadCounter calls
   * return true without reading again.
   */
  public int crashCount = 0;
  public boolean loaded = false;
  public File storageFile;

  static {
    com.google.android.libraries.navigation.internal.aaf.h_2.a("com/google/android/libraries/performance/primes/metrics/crash/d");
  }

  public CrashCounter(File directory, String fileName) {
    this.directory = directory;
    this.fileName = fileName;
  }

  
  public final File getStorageFile() {
    if (this.storageFile == null) {
      this.storageFile = new File(this.directory, Helpers.concat2(this.fileName,"_crash_counter_storage.pb"));
    }
    return this.storageFile;
  }

  /**
   * Returns true when the count is known, either read from the file or 0 because the file is
   * missing. Returns false on any other IOException and leaves loaded false, so a later call tries
   * again.
   */
  public final boolean loadCounter(){
      if (!loaded) {
        try  {
          FileInputStream inputStream = new FileInputStream(getStorageFile());
          try {
            CrashLoopMonitorState state =
                aq.a(CrashLoopMonitorState.DEFAULT_INSTANCE, inputStream, af_2.a());
            crashCount = state.count;
          } catch (Throwable readError) {
            try {
              inputStream.close();
            } catch (Throwable closeError) {
              try {
                Throwable.class
                    .getDeclaredMethod("addSuppressed", Throwable.class)
                    .invoke(readError, closeError);
              } catch (Exception ignored) {
              }
            }

            // The rethrown error still reaches the outer catches, so an IOException from parsing
            // makes the method return false, while other throwables propagate to the caller.
            throw readError;
          }

          inputStream.close();
        } catch (FileNotFoundException notFound) {
          // A missing file means no crash has been recorded, so the count is 0 and the load still
          // counts as successful.
          crashCount = 0;
        } catch (IOException readFailure) {
          return false;
        }

        loaded = true;
        return true;
      } else {
        return true;
      }
  }

}
