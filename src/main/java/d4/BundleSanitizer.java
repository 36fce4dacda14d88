/*
 * Strips a configured set of keys from bundles while a global flag is on; failures go to
 * CrashShieldHandler instead of the caller.
 */
package d4;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;

import p4.CrashShieldHandler;

public final class BundleSanitizer {
    public static final BundleSanitizer instance = new BundleSanitizer();
    public static boolean enabled;
    public static HashSet keysToRemove = new HashSet();

    public static final void removeSensitiveKeys(Bundle bundle) {
        // Once this class is tracked as crashing, every call returns without touching the bundle.
        if (CrashShieldHandler.isObjectCrashing(BundleSanitizer.class)) {
            return;
        }
        try {
            if (!enabled || bundle == null) {
                return;
            }
            // Keys absent from the bundle are skipped by remove.
            Iterator it = keysToRemove.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                bundle.remove(str);
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, BundleSanitizer.class);
        }
    }
}
