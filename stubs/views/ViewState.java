// The per-view state that androidx ViewCompat (served) keeps in its map, under the name ViewHelper.states
// uses; no member of it is called.
package views;

public final class ViewState {
}
