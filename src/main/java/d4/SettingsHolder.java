/*
 * Holds a global enabled flag and a shared mutable set of keys, both static.
 */
package d4;

import java.util.HashSet;

public final class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();
    public static boolean enabled;
    public static HashSet keys = new HashSet();
}
