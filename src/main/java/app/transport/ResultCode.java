/*
 * An enum of numbered codes in which UNRECOGNIZED marks an unknown value and has no usable number.
 */
package app.transport;

public enum ResultCode implements Numbered {
    SDK_TYPE_UNSPECIFIED(0),
    CONSUMER(1),
    DRIVER(2),
    JAVASCRIPT(3),
    UNRECOGNIZED(-1);

    public final int number;

    @Override
    public final int getTag() {
        // For UNRECOGNIZED, getTag throws instead of returning its stored -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Override
    public final String toString() {
        // Prints the number as text, so DRIVER prints "2". UNRECOGNIZED prints its name, which
        // avoids the exception from getTag.
        return this == UNRECOGNIZED ? name() : Integer.toString(getTag());
    }

    ResultCode(int value) {
        this.number = value;
    }
}
