/*
 * A class whose small interface methods each branch on the kind fixed at construction. It provides
 * fixed double arithmetic, a single-thread scheduled executor and its shutdown, and a raw byte
 * writer. The static openStream builds a layered input stream: a source stream, an optional
 * observing layer, and then one wrapper per transform channel.
 */
package app.transport;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class Dispatcher
  implements Writable, ExecutorProvider, ShutdownHandler, DoubleOp, BinaryDoubleOp
{
  public final int kind;
  
  public Dispatcher(int kind)
  {
    this.kind = kind;
  }
  
  public Dispatcher(int kind, int unused)
  {
    this.kind = kind;
  }
  
  /**
   * This constructor ignores its argument and always sets kind 16.
   */
  public Dispatcher(Object unused)
  {
    this.kind = 16;
  }
  
  /**
   * Each layer wraps the stream added just before it. For example, with one non-null observer and
   * two channels the list becomes source, observing, c1(observing), c2(c1), and c2 is returned.
   */
  public static final InputStream openStream(NavWatchdog navWatchdog)
    throws IOException
  {
    SourceInputStream source = ((InputSourceFactory)navWatchdog.opener).create((Uri)navWatchdog.uri);
    ArrayList streams = new ArrayList();
    streams.add(source);
    // The observing layer is added only when the monitor list is non-empty and at least one
    // monitor supplies a non-null observer. Otherwise the first channel wraps the source directly.
    if (!((List)navWatchdog.monitors).isEmpty())
    {
      List monitors = (List)navWatchdog.monitors;
      int flags = ObservingInputStream.DEFAULT_FLAGS;
      ArrayList observers = new ArrayList();
      for (ObserverSource observerSource : (List<ObserverSource>)monitors)
      {
        ManagedResource observer = observerSource.observer();
        if (observer != null) {
          observers.add(observer);
        }
      }
      ObservingInputStream observing;
      if (!observers.isEmpty()) {
        observing = new ObservingInputStream(source, observers);
      } else {
        observing = null;
      }
      if (observing != null) {
        streams.add(observing);
      }
    }
    for (Channel channel : (List<Channel>)navWatchdog.transforms)
    {
      InputStream previous = (InputStream)com.google.common.collect.Iterables.getLast(streams);
      streams.add(channel.openInput(previous));
    }
    // the outermost wrapper ends up first
    Collections.reverse(streams);
    return (InputStream)streams.get(0);
  }
  
  @Override
  public final double add(double first, double second)
  {
    // For kind 24 the result is always 1.0. For kind 25 it is -second, so add(3, 2) gives -2. Any
    // other kind returns first unchanged.
    switch (kind)
    {
    case 24: 
      first = 1.0D;
      break;
    case 25: 
      return -second;
    default: 
      break;
    }
    return first;
  }
  
  @Override
  public final double multiply(double first, double second)
  {
    // Kind 24 negates first, kind 25 always gives -1.0, and any other kind returns second.
    switch (kind)
    {
    case 24: 
      return -first;
    case 25: 
      return -1.0D;
    default: 
      return second;
    }
  }
  
  @Override
  public final Object newExecutor()
  {
    ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1, ThreadFactories.named(""));
    try
    {
      // setRemoveOnCancelPolicy(true) is called through reflection, so cancelled tasks leave the
      // queue at once. If the method is not found, the pool is kept without it. Other checked
      // exceptions are wrapped in RuntimeException.
      executorService.getClass().getMethod("setRemoveOnCancelPolicy", new Class[] { Boolean.TYPE }).invoke(executorService, new Object[] { Boolean.valueOf(true) });
    }
    catch (NoSuchMethodException noSuchMethodException) {}catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (Exception exception)
    {
      throw new RuntimeException(exception);
    }
    // Callers get an unconfigurable view, so they cannot cast it back to change the pool's
    // settings.
    return Executors.unconfigurableScheduledExecutorService(executorService);
  }
  
  @Override
  public final void shutdownExecutor(Object executor)
  {
    ((ScheduledExecutorService)executor).shutdown();
  }
  
  @Override
  public final double subtract(double first, double second)
  {
    // Kind 25 gives -first, kind 24 gives second, and every other kind gives -1.0.
    switch (kind)
    {
    default: 
      return -1.0D;
    case 25: 
      return -first;
    case 24: 
      return second;
    }
  }
  
  @Override
  public final String toString()
  {
    switch (kind) {
    case 8: 
      return "service config is unused";
    default: 
      return super.toString();
    }
  }
  
  @Override
  public final int writeTo(ByteWriter byteWriter, int length, Object value, int offset)
  {
    switch (kind)
    {
    case 11: 
      // For kind 11 the value is cast to Void, so only null passes, and nothing is written. The
      // writer's remaining() count is returned instead of a position.
      Void unused = (Void)value;
      return byteWriter.remaining();
    default: 
      // The value must be a byte[]. The return value is the position just past the written span;
      // for example, offset 4 with length 10 returns 14.
      byteWriter.writeRaw(offset, length, (byte[])value);
      return offset + length;
    }
  }
}
