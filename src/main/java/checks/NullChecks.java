/*
 * Static checks that throw NullPointerException or UninitializedPropertyAccessException with fixed
 * messages. Each exception goes through trimStackTrace, so its trace starts at the caller and not
 * inside this class.
 */
package checks;

import kotlin.UninitializedPropertyAccessException;

/** The program's null checks, in the form its compiled Kotlin code calls them. */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object value, String expression) {
        if (value == null) throw trimStackTrace(new NullPointerException(expression + " must not be null"), NullChecks.class.getName());
    }

    public static void checkNotNullParameter(Object value, String name) {
        // The message names the parameter. For example, name "url" gives "Parameter specified as
        // non-null is null: parameter url".
        if (value == null) throw trimStackTrace(new NullPointerException(buildNullMessage(name)), NullChecks.class.getName());
    }

    public static String buildNullMessage(String name) {
        return "Parameter specified as non-null is null: parameter " + name;
    }

    public static void throwUninitialized(String property) {
        throw trimStackTrace(new UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized"), NullChecks.class.getName());
    }

    /** Drops the frames of the named class from the top of the stack trace. */
    public static <T extends Throwable> T trimStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // The first loop finds the first frame of className, and the second skips that class's run
        // of frames.
        int start = 0;
        while (start < trace.length && !className.equals(trace[start].getClassName())) start++;
        while (start < trace.length && className.equals(trace[start].getClassName())) start++;
        // If className never appears, or only its frames remain, start reaches the length and the
        // trace is left whole.
        if (start < trace.length) throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, start, trace.length));
        return throwable;
    }
}
