package json.adapter;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * A JSON primitive value holding a boolean, a number or a string.
 */
public final class JsonPrimitive extends com.google.gson.JsonElement {

    /**
     * Holds only a Boolean, Number or String. Each constructor rejects null, because getClass()
     * throws NullPointerException on it.
     */
    public final Serializable value;

    /**
     * Create a primitive containing a boolean value.
     * @param bool the value to create the primitive with.
     */
    public JsonPrimitive(Boolean bool) {
        bool.getClass();
        value = bool;
    }

    /**
     * Create a primitive containing a number value.
     * @param number the value to create the primitive with.
     */
    public JsonPrimitive(Number number) {
        number.getClass();
        value = number;
    }

    /**
     * Create a primitive containing a String value.
     * @param value the value to create the primitive with.
     */
    public JsonPrimitive(String value) {
        value.getClass();
        this.value = value;
    }

    /**
     * Primitives are immutable, so the copy is this same instance.
     */
    @Override
    public JsonPrimitive deepCopy() {
        return this;
    }

    /**
     * Float, Double and BigDecimal values are not integral, so they compare and hash by their
     * double value instead.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        return primitive.value instanceof Number
              && ((primitive.value instanceof BigInteger)
              || (primitive.value instanceof Long)
              || (primitive.value instanceof Integer)
              || (primitive.value instanceof Short)
              || (primitive.value instanceof Byte));
    }

    /**
     * Returns this value as an int, parsing its string form when it is not a number.
     */
    @Override
    public int getAsInt() {
        // Narrowing follows Number.intValue(): Long 4294967297 gives 1 and 2.9 gives 2. A string
        // that is not an integer throws NumberFormatException.
        return value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive that = (JsonPrimitive) obj;
        if (this.value == null) {
            return that.value == null;
        }
        // Integer 5 and Long 5 are equal here because both compare as the long 5.
        if (isIntegral(this) && isIntegral(that)) {
            return getAsNumber().longValue() == that.getAsNumber().longValue();
        }
        if (this.value instanceof Number && that.value instanceof Number) {
            double a = getAsNumber().doubleValue();
            double b = that.getAsNumber().doubleValue();
            // NaN equals NaN here, which the == comparison alone would not give.
            return a == b || Double.isNaN(a) && Double.isNaN(b);
        }
        return this.value.equals(that.value);
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        long longValue;
        if (isIntegral(this)) {
            longValue = getAsNumber().longValue();
        } else if (value instanceof Number) {
            longValue = Double.doubleToLongBits(getAsNumber().doubleValue());
        } else {
            return value.hashCode();
        }
        // Folds the 64 bits into 32. A non-negative integral value under 2^31, such as 5, hashes
        // to itself.
        return (int) (longValue ^ (longValue >>> 32));
    }

    /**
     * Returns this value as a string.
     */
    @Override
    public String getAsString() {
        if (value instanceof Number) {
            return getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
            return (String) value;
        }
    }

    /**
     * Returns this value as a boolean.
     *
     * @return the boolean value, or the parsed string form when the value is not a boolean.
     */
    public boolean getAsBoolean() {
        // Number 1 becomes the string "1" and so gives false.
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        } else {
            // Check to see if the value as a String is "true" in any case.
            return Boolean.parseBoolean(getAsString());
        }
    }

    /**
     * Each call for a String value creates a new LazilyParsedNumber. A Boolean value fails the cast with
     * ClassCastException.
     */
    public Number getAsNumber() {
        return value instanceof String ? new com.google.gson.internal.LazilyParsedNumber((String) value) : (Number) value;
    }
}
