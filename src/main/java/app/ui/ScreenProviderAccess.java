package app.ui;

/**
 * Package-private class with a private constructor and no members, so it can never be
 * instantiated.
 */
final class ScreenProviderAccess {
    private ScreenProviderAccess() {
    }
}
