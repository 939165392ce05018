/*
 * List contract extended with a mutable copy, insertion of ByteData items, a plain List view and
 * indexed raw access.
 */
package app.transport;

import java.util.List;

public interface ProtoList2 extends List {
    ProtoList2 copyMutable();

    void insertItem(ByteData item);

    List asList();

    Object getItem(int index);
}
