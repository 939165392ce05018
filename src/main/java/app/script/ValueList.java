package app.script;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** A list of values evaluated one after another (e.g. the statements of a block), read by index. */
public class ValueList {
    private final List<Value> values;

    public ValueList(List<Value> values) {
        this.values = values;
    }

    /** The indices of the values, in order. */
    public Iterator<Integer> indices() {
        return new Iterator<Integer>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < values.size();
            }

            @Override
            public Integer next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return next++;
            }
        };
    }

    public Value get(int index) {
        return values.get(index);
    }
}
