/*
 * Message type holding a repeated item list, an item count and a nested meta message, built around
 * one registered default instance. Static helpers change a passed instance, getters read it, and
 * getMeta falls back to MetaMessage's default when meta is unset. dynamicMethod serves the base
 * class's dispatch codes and creates one shared parser lazily.
 */
package app.transport;

import java.util.AbstractList;

public final class ItemsMessage2 extends MessageBase implements MessageOrBuilder {
    private static final ItemsMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private ProtoList itemList = MessageBase.emptyProtobufList();
    private int itemCount;
    private MetaMessage meta;

    static {
        ItemsMessage2 instance = new ItemsMessage2();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(ItemsMessage2.class, instance);
    }

    public static ItemsMessage2Builder newBuilder() {
        return (ItemsMessage2Builder)ItemsMessage2.DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllItemList(ItemsMessage2 message, AbstractList abstractList) {
        ProtoList protolist1 = message.itemList;
        // An immutable list is swapped for a mutable copy before appending, so
        // ProtoSerializer.addAll always writes into a changeable list.
        if(!protolist1.isMutable()) {
            message.itemList = MessageBase.mutableCopy(protolist1);
        }
        ProtoSerializer.addAll(((Iterable)abstractList), message.itemList);
    }

    public static void setMeta(ItemsMessage2 message, MetaMessage meta) {
        // Null is refused here, so a null meta can only be the unset state of a fresh instance,
        // which getMeta hides.
        if(meta == null) {
            throw new NullPointerException();
        }
        message.meta = meta;
    }

    /**
     * Never returns null: an unset meta reads as MetaMessage's default instance.
     */
    public final MetaMessage getMeta() {
        MetaMessage current = this.meta;
        return current == null ? MetaMessage.getDefaultInstance() : current;
    }


    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 gives the byte 1, 3 schema info whose object list includes ItemMessage.class, 4 a
        // new message, 5 a builder, 6 the default instance; 7 breaks out to the parser code, and 2
        // or any other code gives null.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return MessageBase.newMessageInfo(ItemsMessage2.DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class, ""});
            }
            case 3: {
                return new ItemsMessage2();
            }
            case 4: {
                return new ItemsMessage2Builder(0);
            }
            case 5: {
                return ItemsMessage2.DEFAULT_INSTANCE;
            }
            case 6: {
                break;
            }
            default: {
                return null;
            }
        }
        // Volatile fast path, then a recheck under the class lock, so concurrent first callers all
        // end up with the single stored parser.
        MessageParser parser = ItemsMessage2.PARSER;
        if(parser == null) {
            synchronized(ItemsMessage2.class) {
                parser = ItemsMessage2.PARSER;
                if(parser == null) {
                    parser = new DefaultInstanceParser(ItemsMessage2.DEFAULT_INSTANCE);
                    ItemsMessage2.PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static ItemsMessage2 getDefaultInstance() {
        return ItemsMessage2.DEFAULT_INSTANCE;
    }

    /**
     * Returns the very same object as getDefaultInstance.
     */
    public static ItemsMessage2 getDefaultInstanceAlias() {
        return ItemsMessage2.DEFAULT_INSTANCE;
    }

    /**
     * Stores the count as given; nothing here ties it to the size of itemList.
     */
    public static void setItemCount(ItemsMessage2 message, int count) {
        message.itemCount = count;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    /**
     * Returns the field's current list object itself; a later addAllItemList call may replace that
     * object with a mutable copy.
     */
    public final ProtoList getItemList() {
        return this.itemList;
    }
}
