/*
 * Three constants that name how work is run: blocking, future-based or asynchronous.
 */
package app.transport;

public enum ExecutionMode {
  BLOCKING,

  FUTURE,

  ASYNC,
}
