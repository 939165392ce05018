/*
 * Static helpers for the query package: arithmetic and string building blocks, a guard that throws
 * NullPointerException on a zero flag, and tables that turn small 1-based int codes into names or
 * back. Unknown codes are handled two ways: lookups ending in throw null raise
 * NullPointerException, while orderDirectionName, valueTypeName, jsonTokenName, priorityName and
 * loginFlowName return the text "null". The three parse methods invert
 * customerNotPresentReasonName, fromContextName and pickupCancelReasonName, so a name produced by
 * one maps back to the same code.
 */
package app.query;

import androidx.recyclerview.widget.RecyclerView;

import checks.ParameterChecks;

public final class Helpers {

    /**
     * Integer.hashCode returns the int itself, so combineHash(3, 7, 31) = (3 + 7) * 31 = 310;
     * results wrap on overflow.
     */
    public static int combineHash(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * Multiplies before dividing, and int division truncates: scaleAndOffset(7, 3, 2, 1) = 21 / 2
     * + 1 = 10 + 1 = 11. An i3 of zero throws ArithmeticException.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    /**
     * A null str throws NullPointerException; otherwise the result is (hash + i) * i2, with
     * wrap-around.
     */
    public static int combineStringHash(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Appends to the caller's builder and returns its whole content, including anything already in
     * it.
     */
    public static String describeView(RecyclerView recyclerView, StringBuilder result) {
        result.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return result.toString();
    }

    public static String joinMixed(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    /**
     * As in describeView, the returned string holds everything in the builder, not only the two
     * appended parts.
     */
    public static String appendIntAndString(StringBuilder result, int i, String tail) {
        result.append(i);
        result.append(tail);
        return result.toString();
    }

    public static String appendStringAndChar(StringBuilder result, String str, char suffix) {
        result.append(str);
        result.append(suffix);
        return result.toString();
    }

    /**
     * Plain concatenation turns a null argument into the text "null".
     */
    public static String concat2(String str, String str2) {
        return str + str2;
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Unlike concat2 and concat3, a null first argument throws NullPointerException here, because
     * the StringBuilder(String) constructor rejects null.
     */
    public static String concat5(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * The check is on an int: only 0 fails, and the message is str followed by " must not be
     * null". ParameterChecks.trimStackTrace is given the ParameterChecks class name before the
     * exception is thrown.
     */
    public static void checkNotNull(int i, String str) {
        if (i == 0) {
            NullPointerException exception = new NullPointerException(concat2(str, " must not be null"));
            ParameterChecks.trimStackTrace(ParameterChecks.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Codes 4 and 5 count as final, codes 1 to 3 do not, and any other code throws
     * NullPointerException.
     */
    public static boolean isFinalState(int i) {
        if (i == 1) {
            return false;
        } else if (i == 2) {
            return false;
        } else if (i == 3) {
            return false;
        } else if (i == 4) {
            return true;
        } else if (i == 5) {
            return true;
        } else {
            throw null;
        }
    }

    public static String operatorName(int i) {
        if (i == 1) {
            return "and";
        } else if (i == 2) {
            return "or";
        } else {
            throw null;
        }
    }

    public static String customerUnreachableName(int i) {
        if (i == 1) {
            return "CustomerUnreachable";
        } else {
            throw null;
        }
    }

    public static String pickupReasonName(int i) {
        if (i == 1) {
            return "STORE_ORDER";
        } else if (i == 2) {
            return "NO_ORDER";
        } else {
            throw null;
        }
    }

    /**
     * Shifts codes 1 to 5 down to indexes 0 to 4; code 6 has no slot and yields -1.
     */
    public static int toIndex(int i) {
        if (i == 1) {
            return 0;
        } else if (i == 2) {
            return 1;
        } else if (i == 3) {
            return 2;
        } else if (i == 4) {
            return 3;
        } else if (i == 5) {
            return 4;
        } else if (i == 6) {
            return -1;
        } else {
            throw null;
        }
    }

    public static String keyMaterialTypeName(int i) {
        if (i == 1) {
            return "UNKNOWN_KEYMATERIAL";
        } else if (i == 2) {
            return "SYMMETRIC";
        } else if (i == 3) {
            return "ASYMMETRIC_PRIVATE";
        } else if (i == 4) {
            return "ASYMMETRIC_PUBLIC";
        } else if (i == 5) {
            return "REMOTE";
        } else if (i == 6) {
            return "UNRECOGNIZED";
        } else {
            throw null;
        }
    }

    public static String customerNotPresentReasonName(int i) {
        if (i == 1) {
            return "CUSTOMER_UNREACHABLE";
        } else {
            throw null;
        }
    }

    public static String fromContextName(int i) {
        if (i == 1) {
            return "LOGIN";
        } else if (i == 2) {
            return "FORGOT_PASSWORD";
        } else {
            throw null;
        }
    }

    public static String pickupCancelReasonName(int i) {
        if (i == 1) {
            return "STORE_CLOSED";
        } else if (i == 2) {
            return "NO_ORDER";
        } else {
            throw null;
        }
    }

    /**
     * Code 3 yields "CONTAINS" beside the two directions; other codes give the string "null"
     * rather than throwing.
     */
    public static String orderDirectionName(int i) {
        if (i == 1) {
            return "ASCENDING";
        } else if (i == 2) {
            return "DESCENDING";
        } else if (i == 3) {
            return "CONTAINS";
        } else {
            return "null";
        }
    }

    public static String valueTypeName(int i) {
        if (i == 1) {
            return "NULL_VALUE";
        } else if (i == 2) {
            return "BOOLEAN_VALUE";
        } else if (i == 3) {
            return "INTEGER_VALUE";
        } else if (i == 4) {
            return "DOUBLE_VALUE";
        } else if (i == 5) {
            return "TIMESTAMP_VALUE";
        } else if (i == 6) {
            return "STRING_VALUE";
        } else if (i == 7) {
            return "BYTES_VALUE";
        } else if (i == 8) {
            return "REFERENCE_VALUE";
        } else if (i == 9) {
            return "GEO_POINT_VALUE";
        } else if (i == 10) {
            return "ARRAY_VALUE";
        } else if (i == 11) {
            return "MAP_VALUE";
        } else if (i == 12) {
            return "VALUETYPE_NOT_SET";
        } else {
            return "null";
        }
    }

    public static String jsonTokenName(int i) {
        if (i == 1) {
            return "BEGIN_ARRAY";
        } else if (i == 2) {
            return "END_ARRAY";
        } else if (i == 3) {
            return "BEGIN_OBJECT";
        } else if (i == 4) {
            return "END_OBJECT";
        } else if (i == 5) {
            return "NAME";
        } else if (i == 6) {
            return "STRING";
        } else if (i == 7) {
            return "NUMBER";
        } else if (i == 8) {
            return "BOOLEAN";
        } else if (i == 9) {
            return "NULL";
        } else if (i == 10) {
            return "END_DOCUMENT";
        } else {
            return "null";
        }
    }

    public static String priorityName(int i) {
        if (i == 1) {
            return "LOW";
        } else if (i == 2) {
            return "NORMAL";
        } else if (i == 3) {
            return "HIGH";
        } else if (i == 4) {
            return "IMMEDIATE";
        } else {
            return "null";
        }
    }

    public static String loginFlowName(int i) {
        if (i == 1) {
            return "LOGIN";
        } else if (i == 2) {
            return "FORGOT_PASSWORD";
        } else {
            return "null";
        }
    }

    /**
     * A null name throws NullPointerException and an unmatched one throws IllegalArgumentException
     * naming the input; matching is exact and case-sensitive.
     */
    public static int parseCustomerNotPresentReason(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        } else if (str.equals("CUSTOMER_UNREACHABLE")) {
            return 1;
        } else {
            throw new IllegalArgumentException("No enum constant com.telvaria.live.flow.CustomerNotPresentReturnReason.".concat(str));
        }
    }

    /**
     * parseFromContext("FORGOT_PASSWORD") returns 2, the code that fromContextName and
     * loginFlowName map back to that name.
     */
    public static int parseFromContext(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        } else if (str.equals("LOGIN")) {
            return 1;
        } else if (str.equals("FORGOT_PASSWORD")) {
            return 2;
        } else {
            throw new IllegalArgumentException("No enum constant com.telvaria.live.flow.FromContext.".concat(str));
        }
    }

    /**
     * Returns 1 or 2, matching pickupCancelReasonName. pickupReasonName also maps 2 to "NO_ORDER",
     * but it maps 1 to "STORE_ORDER", which this method rejects.
     */
    public static int parsePickupDriverCancelledReason(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        } else if (str.equals("STORE_CLOSED")) {
            return 1;
        } else if (str.equals("NO_ORDER")) {
            return 2;
        } else {
            throw new IllegalArgumentException("No enum constant com.telvaria.live.flow.PickupDriverCancelledReason.".concat(str));
        }
    }
}
