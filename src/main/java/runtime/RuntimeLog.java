/*
 * Builds log tags with the "TRuntime." prefix and formats a message only when the service's tag is
 * loggable at DEBUG (level 3).
 */
package runtime;

import app.query.Helpers;

import android.util.Log;

public final class RuntimeLog {
  public static String tagFor(String name){
      return Helpers.concat2("TRuntime.", name);
  }

  public static void logFormatted(Object subjectLine , String serviceCode, String format){
    if (Log.isLoggable(tagFor(serviceCode), 3)) {
      // The subject is the only value passed to the format.
      String emailMessage = String.format(format,subjectLine);
    }
  }
}
