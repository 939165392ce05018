// Stand-in for a Play services measurement internal (not served): one level of the measurement log; each entry is
// its texts and values joined, written to the Android log under the tag "FA".
package measurement;

import android.util.Log;

public final class LogChannel {
  public final int priority;

  public LogChannel(int priority) {
    this.priority = priority;
  }

  public void logWithTwoArgs(String text, Object first, Object second) {
    Log.println(priority, "FA", text + ", " + first + ", " + second);
  }

  public void logWithThreeArgs(String text, Object first, Object second, Object third) {
    Log.println(priority, "FA", text + ", " + first + ", " + second + ", " + third);
  }
}
