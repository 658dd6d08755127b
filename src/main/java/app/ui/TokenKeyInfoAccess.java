/*
 * Package-private final class with no members; its private constructor prevents any instances.
 */
package app.ui;

final class TokenKeyInfoAccess {
    private TokenKeyInfoAccess() {
    }
}
