// The obfuscated name g0_2 of androidx's snap helper (served): a() attaches it to a RecyclerView,
// or detaches it for null.
package androidx.recyclerview.widget;

public class g0_2 extends LinearSnapHelper {
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
