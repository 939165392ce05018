/*
 * Supplies a task wrapped in a Guava Optional.
 */
package app.transport;

import com.google.common.base.Optional;

public interface TaskSupplier {
    Optional getTask();
}
