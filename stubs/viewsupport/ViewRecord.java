// Stand-in for the Navigation SDK's per-view record (not served): what the view helpers keep for a view; no member
// of it is used.
package viewsupport;

public final class ViewRecord {
}
