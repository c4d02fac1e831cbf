/*
 * Declares the calls a log sink must accept: a name, plus trace, debug, info, warn and error in
 * several shapes (a plain message, a format with one or two arguments, varargs, or a throwable),
 * with each level declaring its own subset of those shapes.
 */
package logger;

/** The logging calls a log sink receives. */
public interface Logger {
    String getName();

    void trace(String msg);

    void trace(String format, Object arg);

    void trace(String format, Object arg1, Object arg2);

    void trace(String format, Object... args);

    void trace(Throwable throwable);

    void debug(String format, Object arg);

    void debug(String format, Object arg1, Object arg2);

    /**
     * Unlike the trace and warn varargs forms, the debug and info varargs forms take no separate
     * format string.
     */
    void debug(Object... args);

    void debug(String msg, Throwable throwable);

    void info(String msg);

    void info(String format, Object arg);

    void info(String format, Object arg1, Object arg2);

    void info(Object... args);

    void warn(String msg);

    void warn(String format, Object arg);

    void warn(String format, Object arg1, Object arg2);

    void warn(String format, Object... args);

    void error(String msg);

    void error(String format, Object arg);

    void error(String format, Object arg1, Object arg2);

    void error(Throwable throwable);
}
