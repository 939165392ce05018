package app.transport;

/** The client platforms of the request header, known on the wire by their numbers. */
public enum TimeoutUnit implements Numbered {
    PLATFORM_UNSPECIFIED(0),
    ANDROID(1),
    IOS(2),
    WEB(3),
    UNRECOGNIZED(-1);

    public final int number;

    @Override
    public final int getTag() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Override
    public final String toString() {
        return this == UNRECOGNIZED ? name() : Integer.toString(getTag());
    }

    TimeoutUnit(int value) {
        this.number = value;
    }
}
