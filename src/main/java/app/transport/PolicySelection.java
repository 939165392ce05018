/*
 * Pairs a policy name with its raw configuration map, checking both for null at construction.
 * Equality, hashing and the text form are defined over exactly those two values.
 */
package app.transport;

import strings.ToStringHelpers;
import checks.ComposeLambdas;
import java.util.Arrays;
import java.util.Map;

public final class PolicySelection {
    public final String policyName;
    public final Map rawConfigValue;

    public PolicySelection(String str, Map map) {
        ComposeLambdas.checkNotNull(str, "policyName");
        this.policyName = str;
        ComposeLambdas.checkNotNull(map, "rawConfigValue");
        this.rawConfigValue = map;
    }

    /**
     * Equal only to another PolicySelection whose name and map are both equal; null or any other
     * type gives false.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof PolicySelection) {
            PolicySelection pickFirstLbConfig = (PolicySelection) obj;
            if (this.policyName.equals(pickFirstLbConfig.policyName) && this.rawConfigValue.equals(pickFirstLbConfig.rawConfigValue)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal selections always hash alike.
        return Arrays.hashCode(new Object[]{this.policyName, this.rawConfigValue});
    }

    public final String toString() {
        ToStringHelpers.Helper stringHelper = ToStringHelpers.toStringHelper(this);
        stringHelper.add(this.policyName, "policyName");
        stringHelper.add(this.rawConfigValue, "rawConfigValue");
        return stringHelper.toString();
    }
}
