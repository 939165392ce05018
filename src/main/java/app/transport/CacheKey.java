/*
 * Serializable key that wraps one arbitrary value and is compared and hashed by that value alone.
 */
package app.transport;

import com.google.common.annotations.GoogleInternal;

import java.io.Serializable;

@GoogleInternal
public final class CacheKey implements Serializable {
    public final Object value;
    public CacheKey(Object value) {
        this.value = value;
    }

    @Override
    final public boolean equals(Object obj) {
        if (obj instanceof CacheKey) {
            CacheKey metadataProto = (CacheKey) obj;
            // The second equal call compares two constant strings, so the result depends only on
            // Objects.equal of the wrapped values, which also treats two nulls as equal.
            return com.google.common.base.Objects.equal(value, metadataProto.value) && com.google.common.base.Objects.equal("", "");
        }
        return false;
    }

    @Override
    final public int hashCode() {
        return value.hashCode() * 31 + "".hashCode();
    }

    @Override
    final public String toString() {
        // Prints the value in parentheses, followed by a comma and a constant suffix.
        StringBuilder sb = text.Builders.builderOf("(");
        sb.append(value);
        sb.append(", ");
        sb.append("");
        sb.append(")");
        return sb.toString();
    }
}
