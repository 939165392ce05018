// Stand-in for gRPC's ClientCalls.StubType under the Driver SDK's obfuscated name: how a stub waits for a call
// (blocking, on a future, or asynchronously); a call carries it under cl_2.c.
package app.transport;

public enum zk_2 {
  BLOCKING,
  FUTURE,
  ASYNC
}
