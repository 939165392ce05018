/*
 * Chronology with no zone: getFieldO returns null, copy and withOption return this instance for
 * any zone, and toString prints the class name.
 */
package app.transport;

public final class UtcZone extends AssembledChronology
{
    @Override
    public final DateTimeZone getFieldO() {
        return null;
    }
    
    @Override
    public final DescriptorBase copy() {
        return this;
    }
    
    @Override
    public final DescriptorBase withOption(final DateTimeZone zone) {
        return this;
    }
    
    @Override
    public final String toString() {
        return this.getClass().getName();
    }
}
