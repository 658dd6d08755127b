/*
 * Package-private class that no other class can instantiate, because its only constructor is
 * private.
 */
package app.ui;

final class TermsCollectionAccess {
    private TermsCollectionAccess() {
    }
}
