// Stand-in for the Navigation SDK's snapping trace event (not served): carries the road-snapping trace
// that a navigation session's tracer published, from that session.
package guidance;

import com.google.android.libraries.navigation.internal.aau.bn_2;

import java.util.EventObject;

public final class SnappingTraceEvent extends EventObject {
  public final bn_2 trace;

  public SnappingTraceEvent(Object source, bn_2 trace) {
    super(source);
    this.trace = trace;
  }
}
