// The obfuscated name a_2 of Glide's DataSource (served): one a_2 per Glide DataSource, in its order.
package x4;

import com.bumptech.glide.load.DataSource;

/**
 * Unlike Glide's DataSource, which is an enum, this is a plain class: it has no name() or valueOf,
 * and cannot be switched on.
 */
public final class a_2 {
    private static final a_2[] VALUES = create();

    public final DataSource dataSource;

    private a_2(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    private static a_2[] create() {
        DataSource[] sources = DataSource.values();
        a_2[] values = new a_2[sources.length];
        for (int i = 0; i < sources.length; i++) {
            values[i] = new a_2(sources[i]);
        }
        return values;
    }

    public static a_2[] values() {
        return VALUES.clone();
    }

    public static a_2 of(DataSource dataSource) {
        return VALUES[dataSource.ordinal()];
    }

    public int ordinal() {
        return dataSource.ordinal();
    }

    @Override
    public String toString() {
        return dataSource.toString();
    }
}
