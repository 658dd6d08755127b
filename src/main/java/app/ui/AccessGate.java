/*
 * Contract pairing a feature-and-level access check with a generic code-based dispatch.
 */
package app.ui;

public interface AccessGate {
    boolean checkAccess(int featureId, int permissionLevel);

    Object dispatch(int eventCode, java.lang.Object... args);
}
