/*
 * Holds one mutable millisecond count in a public field, starting at zero.
 */
package app.navigation.guidance;

public final class ElapsedTimeHolder
{
    public long elapsedMillis = 0;
}
