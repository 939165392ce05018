// A Firebase internal callback under an invented name: takes the events of a set.
package transform;

import events.EventSet;

public interface Transformer {
    void accept(EventSet set);
}
