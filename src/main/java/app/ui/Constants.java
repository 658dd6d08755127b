/*
 * Holds two string keys and two boolean build flags, both set to false.
 */
package app.ui;

public final class Constants {
    public static final String primaryKey = "".toString();
    public static final String secondaryKey = "".toString();
    public static final boolean DEBUG_ENABLED = false;
    public static final boolean RELEASE_MODE = false;
}
