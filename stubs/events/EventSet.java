// A Firebase internal type under an invented name: the events handed to a transformer. No member is used.
package events;

public interface EventSet {}
