/*
 * Provides one shared StacklessException instance, built once at class load with its stack trace
 * set empty.
 */
package app.errors;

public final class SharedStacklessException extends StacklessException {
    public static final SharedStacklessException instance;
    static {
        instance = new SharedStacklessException();
        instance.setStackTrace(emptyStackTrace);
    }
}
