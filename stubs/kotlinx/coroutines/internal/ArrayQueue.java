// Stand-in for kotlinx.coroutines.internal.ArrayQueue, which coroutines 1.10 no longer has: the
// renderer only hands the queue on and reads its backing array, elements.
package kotlinx.coroutines.internal;

public class ArrayQueue {
    public Object elements;
}
