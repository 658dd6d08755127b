/*
 * Package-private type with a private constructor, so it cannot be instantiated.
 */
package app.ui;

final class VersionBuilderAccess {
    private VersionBuilderAccess() {
    }
}
