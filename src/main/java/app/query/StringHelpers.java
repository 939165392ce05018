/*
 * Static helpers that turn small int codes into bracket characters, signs and fixed names, plus
 * shortcuts for building strings, a null-checked read-and-map step and a helper that rethrows any
 * throwable. No method keeps state, so calls can come in any order.
 */
package app.query;

import com.google.android.libraries.navigation.internal.agu.a_2;

import enums.IntEnums;
import reflection.ReflectedMember;
import runtime.MemberReference;
import runtime.NullChecks;
import runtime.References;
import settings.SettingStore;
import supply.ValueSource;
import transform.ValueMapper;

public final class StringHelpers {
    public static final boolean isSixOrFour(int i) {
        return i == 6 || i == 4;
    }

    /**
     * Codes 1 and 3 give '{' and 2 and 4 give '[', which matches closeBracket for the same code.
     * Any other code reaches throw null, which throws NullPointerException.
     */
    public static char openBracket(int i) {
        if (i == 1) {
            return '{';
        }
        if (i == 2) {
            return '[';
        }
        if (i == 3) {
            return '{';
        }
        if (i == 4) {
            return '[';
        }
        throw null;
    }

    /**
     * Only 1 and 2 are accepted, giving 1 and -1. Any other value throws NullPointerException.
     */
    public static int sign(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return -1;
        }
        throw null;
    }

    public static char closeBracket(int i) {
        if (i == 1) {
            return '}';
        }
        if (i == 2) {
            return ']';
        }
        if (i == 3) {
            return '}';
        }
        if (i == 4) {
            return ']';
        }
        throw null;
    }

    /**
     * Codes 1 to 6 each give a fixed counter string. Any other code throws NullPointerException
     * rather than returning a default.
     */
    public static String counterName(int i2) {
        if (i2 == 1) {
            return "_fstec";
        }
        if (i2 == 2) {
            return "_fsntc";
        }
        if (i2 == 3) {
            return "_tsns";
        }
        if (i2 == 4) {
            return "_fr_tot";
        }
        if (i2 == 5) {
            return "_fr_slo";
        }
        if (i2 == 6) {
            return "_fr_fzn";
        }
        throw null;
    }

    /**
     * Codes 1 to 8 each give a page name. Any other code throws NullPointerException.
     */
    public static String pageName(int i2) {
        if (i2 == 1) {
            return "landing_page";
        }
        if (i2 == 2) {
            return "account";
        }
        if (i2 == 3) {
            return "signup";
        }
        if (i2 == 4) {
            return "changePasswordHelp";
        }
        if (i2 == 5) {
            return "login_resetPassword";
        }
        if (i2 == 6) {
            return "login_unableToLogin";
        }
        if (i2 == 7) {
            return "login_unableToGoOnline";
        }
        if (i2 == 8) {
            return "contact_support";
        }
        throw null;
    }

    /**
     * Unlike the methods above, an unknown code here does not throw. It returns the four-letter
     * text "null", not a null reference, and the name methods below work the same way.
     */
    public static String flexibilityName(int i) {
        if (i == 1) {
            return "INFLEXIBLE";
        }
        if (i == 2) {
            return "FLEXIBLE_UPPER_BOUND";
        }
        if (i == 3) {
            return "FLEXIBLE_LOWER_BOUND";
        }
        return "null";
    }

    public static String answerName(int i) {
        if (i == 1) {
            return "YES";
        }
        if (i == 2) {
            return "NO";
        }
        if (i == 3) {
            return "UNSET";
        }
        return "null";
    }

    public static String registrationStateName(int i) {
        if (i == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (i == 2) {
            return "NOT_GENERATED";
        }
        if (i == 3) {
            return "UNREGISTERED";
        }
        if (i == 4) {
            return "REGISTERED";
        }
        if (i == 5) {
            return "REGISTER_ERROR";
        }
        return "null";
    }

    public static String statusName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "BAD_CONFIG";
        }
        if (i == 3) {
            return "AUTH_ERROR";
        }
        return "null";
    }

    public static String qualityName(int i) {
        if (i == 1) {
            return "BEST";
        }
        if (i == 2) {
            return "GOOD";
        }
        if (i == 3) {
            return "LOWER";
        }
        if (i == 4) {
            return "LOW";
        }
        return "null";
    }

    // Only the last created instance is returned.
    public static a_2 createLast(int first, int second, int third, int fourth) {
        new a_2(first);
        new a_2(second);
        new a_2(third);
        return new a_2(fourth);
    }

    /**
     * This method, create and h all pass their four arguments through to createLast in the same
     * order, so they give the same result.
     */
    public static a_2 createFourSlots(int first, int second, int third, int fourth) {
        return createLast(first, second, third, fourth);
    }

    public static a_2 create(int first, int second, int third, int fourth) {
        return createLast(first, second, third, fourth);
    }

    public static a_2 h(int first, int second, int third, int fourth) {
        return createLast(first, second, third, fourth);
    }

    public static int[] values() {
        return IntEnums.range(8);
    }

    /**
     * The value read from source is handed to mapper, and the mapped result goes through the null
     * check before it is returned.
     */
    public static Object applyChecked(ValueSource source, ValueMapper mapper) {
        try {
            Object o = mapper.map(source.read());
            NullChecks.checkNotNull(o);
            return o;
        } catch (Throwable thrown) {
            // Anything thrown by read, map or the null check reaches the caller as the same
            // object, without being wrapped. rethrow throws before it returns, so the throw
            // keyword here only marks that this path ends.
            throw rethrow(thrown);
        }
    }

    public static ReflectedMember reference(String str, int i, String str2, Class cls) {
        return References.wrap(new MemberReference(str, i, str2, cls));
    }

    /**
     * int arithmetic wraps on overflow. For example, f = 0.0f has hash 0, so i = 3 and i1 = 31
     * give (0 + 3) * 31 = 93.
     */
    public static int hashStep(float f, int i, int i1) {
        return (Float.hashCode(f) + i) * i1;
    }

    public static String concat(String s, String s1, String s2) {
        // The StringBuilder constructor throws NullPointerException when s is null, while a null
        // s1 or s2 is appended as "null".
        return new StringBuilder(s).append(s1).append(s2).toString();
    }

    /**
     * Appends z as "true" or "false" and then s, and returns the text of the whole builder,
     * including whatever it held before.
     */
    public static String finishWithBoolean(StringBuilder builder, boolean z, String s) {
        builder.append(z);
        builder.append(s);
        return builder.toString();
    }

    public static StringBuilder builderWithInt(String s, int i, String s1) {
        return new StringBuilder(s).append(i).append(s1);
    }

    public static StringBuilder builderWithTwoInts(String s, int i, String s1, int i1, String s2) {
        return new StringBuilder(s).append(i).append(s1).append(i1).append(s2);
    }

    public static StringBuilder buildMixedString(String s, int i, String s1, int i1, String s2) {
        return builderWithTwoInts(s, i, s1, i1, s2);
    }

    public static StringBuilder builderOf(String s, String s1) {
        // A null s throws here because it goes to the constructor, whereas appendedBuilder with a
        // null first argument produces "null" followed by s1.
        return new StringBuilder(s).append(s1);
    }

    public static StringBuilder builderOfFive(String s, String s1, String s2, String s3, String s4) {
        return new StringBuilder().append(s).append(s1).append(s2).append(s3).append(s4);
    }

    /**
     * Changes the caller's builder in place and returns nothing, so the caller keeps using its own
     * reference.
     */
    public static void appendAroundChar(StringBuilder builder, String s, char c, String s1) {
        builder.append(s);
        builder.append(c);
        builder.append(s1);
    }

    public static boolean requireBoolean(SettingStore.Reader reader, int i, String s) {
        Boolean b = reader.getBoolean(i);
        NullChecks.checkValueNotNull(b, s);
        // Returning b unboxes it, so a null value that got past the check above would throw
        // NullPointerException on this line.
        return b;
    }

    public static StringBuilder appendedBuilder(String s, String s1) {
        return new StringBuilder().append(s).append(s1);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
