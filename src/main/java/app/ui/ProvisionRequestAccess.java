/*
 * Package-private final class with only a private constructor and no members.
 */
package app.ui;

final class ProvisionRequestAccess {
    private ProvisionRequestAccess() {
    }
}
