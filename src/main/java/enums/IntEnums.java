package enums;

/** The values of an enum held as ints: 1 to count, in declaration order. */
public final class IntEnums {
    private IntEnums() {}

    public static int[] range(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
