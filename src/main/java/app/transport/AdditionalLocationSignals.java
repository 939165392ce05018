/*
 * Holds the GNSS statuses of one vehicle fix as a read-only copy of the list it is given; two
 * instances are equal, and hash alike, when their lists hold equal statuses in the same order.
 */
package app.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Signals sent beside a vehicle location: the GNSS statuses of the fix, in the order received. */
public final class AdditionalLocationSignals {
  private final List<Object> statuses;

  public AdditionalLocationSignals(List<?> statuses) {
    // The list is copied before it is wrapped, so later changes to the caller's list never show
    // here; a null list throws NullPointerException.
    this.statuses = Collections.unmodifiableList(new ArrayList<>(statuses));
  }

  public final List<Object> getStatuses() {
    return statuses;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof AdditionalLocationSignals
        && statuses.equals(((AdditionalLocationSignals) other).statuses);
  }

  @Override
  public final int hashCode() {
    return statuses.hashCode();
  }

  @Override
  public final String toString() {
    return "AdditionalLocationSignals{statuses=" + statuses + "}";
  }
}
