/*
 * Decides whether a feature is on by sending the given name to a native query, with a single input
 * row of 30 zero floats. Failures are routed to CrashShieldHandler and count as off.
 */
package d4;

import f4.NativeBridge;

import java.util.Arrays;

import p4.CrashShieldHandler;

public final class FeatureChecker {
    public static final FeatureChecker instance = new FeatureChecker();
    public static boolean enabled;
    public static boolean initialized;

    /**
     * Returns true only when the native query gives a result other than "none". It returns false
     * while this object is tracked, when the query fails, or when reporting a failure itself fails.
     */
    public final boolean isEnabled(String str) {
        boolean tracked;
        // Starting from "none" makes every path that skips or fails the query return false.
        String queryResult = "none";
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            tracked = CrashShieldHandler.isObjectCrashing(this);
        } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, this);
            return false;
        }
        if (!tracked) {
            try {
                float[] features = new float[30];
                Arrays.fill(features, 0.0f);
                String[] results = NativeBridge.query(1, new float[][]{features}, new String[]{str});
                // A null array and a null first entry both count as "none"; an empty array throws
                // here and, once reported, also yields false.
                queryResult = results != null ? results[0] : "none";
                if (queryResult == null) {
                    queryResult = "none";
                }
            } catch (Throwable queryError) {
                try {
                    CrashShieldHandler.handleThrowable(queryError, this);
                } catch (Throwable reportError) {
                    CrashShieldHandler.handleThrowable(reportError, this);
                    return false;
                }
            }
        }
        try {
            // true ^ b is !b, so any result other than "none" returns true.
            return true ^ "none".equals(queryResult);
        } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, this);
            return false;
        }
    }
}
