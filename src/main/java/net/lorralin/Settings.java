package net.lorralin;

/** HTTP/2 settings (RFC 7540, section 6.5.2): values by setting id, with which ids are set. */
public final class Settings {
    private static final int COUNT = 10;
    private int set;
    private final int[] values = new int[COUNT];

    public Settings set(int id, int value) {
        if (id >= 0 && id < COUNT) {
            set |= 1 << id;
            values[id] = value;
        }
        return this;
    }

    public boolean isSet(int id) {
        return (set & (1 << id)) != 0;
    }

    public int get(int id) {
        return values[id];
    }
}
