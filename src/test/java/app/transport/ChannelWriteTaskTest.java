/*
 * Drives AsyncSink with an executor that only collects tasks into a list and a failure handler
 * that records each throwable, so the test decides when queued work runs and sees failures without
 * anything being thrown. The first test plugs in a sink that counts the bytes it is given and its
 * flushes; the second leaves the sink unset.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The connection's async sink: a write waits for a complete segment, a flush sends everything and flushes. */
public class ChannelWriteTaskTest {

  private final List<Runnable> tasks = new ArrayList<>();
  private final List<Throwable> failures = new ArrayList<>();
  private long sentBytes;
  private int flushes;

  @Test
  public void partialSegmentWaitsForFlush() {
    // tasks::add is the executor, so nothing runs until the test calls run() on a queued task.
    AsyncSink asyncSink = new AsyncSink(tasks::add, failures::add);
    asyncSink.sink = new Sink() {
      @Override
      public void write(Buffer2 source, long byteCount) throws IOException {
        sentBytes += byteCount;
        source.skip(byteCount);
      }

      @Override
      public void flush() {
        flushes++;
      }

      @Override
      public void close() {}
    };
    Buffer2 frame = new Buffer2();
    frame.write(new byte[100], 0, 100);

    asyncSink.write(frame, 100);

    // The 100 bytes stay buffered and no task is queued yet.
    assertTrue(tasks.isEmpty());
    asyncSink.flush();
    asyncSink.flush();
    // Two flushes before the task runs produce a single queued task.
    assertEquals(1, tasks.size());
    tasks.get(0).run();
    assertEquals(100, sentBytes);
    // The one task that ran flushed the underlying sink exactly once.
    assertEquals(1, flushes);
    assertEquals(0, asyncSink.buffer.size);
    assertTrue(failures.isEmpty());
  }

  @Test
  public void flushWithoutSocketSinkFails() {
    AsyncSink asyncSink = new AsyncSink(tasks::add, failures::add);

    asyncSink.flush();
    // Running the flush with no sink reports the failure through the handler instead of throwing
    // from run().
    tasks.get(0).run();

    assertEquals(1, failures.size());
    assertEquals("Unable to perform write due to unavailable sink.", failures.get(0).getMessage());
  }
}
