/*
 * Package-private with only a private constructor, so nothing outside this class can create one.
 */
package app.ui;

final class PayRequestAccess {
    private PayRequestAccess() {
    }
}
