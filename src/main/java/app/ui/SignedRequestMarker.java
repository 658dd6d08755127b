/*
 * A package-private class with no members; its private constructor blocks outside instantiation.
 */
package app.ui;

final class SignedRequestMarker {
    private SignedRequestMarker() {
    }
}
