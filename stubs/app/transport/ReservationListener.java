// Stand-in for a Driver SDK internal (not in the tree): the listener that a delivery vehicle reporter holds.
// ReporterTask only requires it to be set; no member of it is called.
package app.transport;

public interface ReservationListener {
}
