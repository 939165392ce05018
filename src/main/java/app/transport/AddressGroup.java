/*
 * Holds one group of addresses with its attributes and a nested array of custom options, all fixed
 * at construction and exposed as public final fields. The constructor rejects null for each of the
 * three, and toString renders every field, expanding the nested array.
 */
package app.transport;

import java.util.Arrays;
import java.util.List;

import checks.ComposeLambdas;
import strings.ToStringHelpers;

public final class AddressGroup {
    /**
     * Each argument is null-checked before it is stored; the list and the array are kept as the
     * same references passed in, not copied.
     */
    public AddressGroup(List list, Attributes attributes, Object[][] attrs) {
        ComposeLambdas.checkNotNull(list, "addresses are not set");
        this.addresses = list;
        ComposeLambdas.checkNotNull(attributes, "attrs");
        this.attributes = attributes;
        ComposeLambdas.checkNotNull(attrs, "customOptions");
        this.customOptions = attrs;
    }

    /**
     * The addresses of this group.
     */
    public final List addresses;

    /**
     * The attributes of this group.
     */
    public final Attributes attributes;

    /**
     * The custom options of this group.
     */
    public final Object[][] customOptions;

    @Override
    public final String toString() {
        ToStringHelpers.Helper stringHelper = ToStringHelpers.toStringHelper(this);
        stringHelper.add(addresses, "addrs");
        stringHelper.add(attributes, "attrs");
        // deepToString prints the contents of the inner arrays rather than their identity hashes.
        stringHelper.add(Arrays.deepToString(customOptions), "customOptions");
        return stringHelper.toString();
    }
}
