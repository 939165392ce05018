// Stand-in for the Driver SDK crash monitor's counter client (not in the tree): each event is named by newEvent and
// logged with its payload; logged events wait in memory until flush() moves them to the flushed ones. Nothing is sent
// (the realtime-counter backend can't be had).
package app.transport;

import java.util.ArrayList;
import java.util.List;

import transport.EventPayload;

public final class CounterClient {
  private final List<Event> pending = new ArrayList<>();
  public final List<Event> flushed = new ArrayList<>();

  public Event newEvent(String name) {
    return new Event(this, name);
  }

  public synchronized void flush() {
    flushed.addAll(pending);
    pending.clear();
  }

  synchronized void add(Event event) {
    pending.add(event);
  }

  /** One named event; log() hands it with its payload to the client. */
  public static final class Event {
    public final CounterClient client;
    public final String name;
    public EventPayload payload;

    Event(CounterClient client, String name) {
      this.client = client;
      this.name = name;
    }

    public void log(EventPayload payload) {
      this.payload = payload;
      client.add(this);
    }
  }
}
