/*
 * Static checks that throw NullPointerException on a null value. Each passes its exception and
 * this class's name to ParameterChecks.trimStackTrace and throws the exception that call returns.
 */
package runtime;

import checks.ParameterChecks;

/** The null checks that compiled Kotlin code makes, under the names that the Java files call. */
public class NullChecks {
    /**
     * Protected so that the class can be subclassed without being built from outside its package.
     */
    protected NullChecks() {}

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw ParameterChecks.trimStackTrace(NullChecks.class.getName(), new NullPointerException());
        }
    }

    public static void checkValueNotNull(Object value, String message) {
        if (value == null) {
            throw ParameterChecks.trimStackTrace(NullChecks.class.getName(), new NullPointerException(message));
        }
    }

    /**
     * For parameterName "id" the message reads "Parameter specified as non-null is null: parameter
     * id".
     */
    public static void checkParameterNotNull(Object value, String parameterName) {
        if (value == null) {
            throw ParameterChecks.trimStackTrace(NullChecks.class.getName(),
                    new NullPointerException("Parameter specified as non-null is null: parameter " + parameterName));
        }
    }

    /**
     * Makes the same check and throws the same message as checkParameterNotNull.
     */
    public static void checkParameter(Object value, String parameterName) {
        checkParameterNotNull(value, parameterName);
    }
}
