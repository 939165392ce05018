package checks;

import java.util.Arrays;

/** Trims the frames of the checking code from the stack trace of the exceptions that it throws. */
public final class ParameterChecks {
    private ParameterChecks() {}

    /** Drops every frame up to and including the last one of the named class. */
    public static <T extends Throwable> T trimStackTrace(String className, T throwable) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }
}
