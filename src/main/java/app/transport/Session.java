/*
 * An abstract session with a key and open and close steps that subclasses must supply. The value,
 * entries and listener methods throw unless a subclass overrides them.
 */
package app.transport;

import java.util.List;

public abstract class Session {

    public abstract SessionKey getKey();

    public Object getValue() {
        throw null;
    }

    public List getEntries() {
        throw null;
    }

    public abstract void open();

    public abstract void close();

    public void setListener(UploadRequest listener) {
        throw null;
    }

    public void setEntries(List entries) {
        throw null;
    }

}
