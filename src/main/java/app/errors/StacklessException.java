/*
 * Base for checked exceptions that never capture a stack trace, with a shared empty trace array
 * and a flag that is true when the surefire test classpath property is set.
 */
package app.errors;

public abstract class StacklessException extends Exception {
    public static final boolean testRunning =
        System.getProperty("surefire.test.class.path") != null;

    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    // Stack traces are never captured for these exceptions.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
