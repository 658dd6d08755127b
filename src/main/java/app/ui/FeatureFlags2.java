/*
 * Feature switch whose isEnabled check returns false.
 */
package app.ui;

public class FeatureFlags2 {
    public static Boolean enabled;

    public static boolean isEnabled() {
        return false;
    }
}
