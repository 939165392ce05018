// Stand-in for the Navigation SDK helper class ArrayQueue (not served): only the members its callers use.
package kotlinx.coroutines.internal;

public class ArrayQueue {
    public static Object elements;
    public ArrayQueue(Object... args) {}
}
